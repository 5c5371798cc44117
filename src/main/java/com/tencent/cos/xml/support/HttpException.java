/*
 * Checked exception that carries a public, mutable numeric error code and an arbitrary error
 * payload. toString renders them as OkHttpException{errorCode=..., errorMsg=...}.
 */
package com.tencent.cos.xml.support;

public class HttpException extends Exception {

    public static final long serialVersionUID = 1L;
    public int errorCode;
    public Object errorMsg;

    public HttpException(int code, Object msg) {
        errorCode = code;
        errorMsg = msg;
    }

    @Override
    public String toString() {
        final StringBuilder sb = MessageBuilder.create("OkHttpException{errorCode=");
        sb.append(errorCode);
        sb.append(", errorMsg=").append(errorMsg);
        sb.append('}');
        return sb.toString();
    }
}
