package com.tencent.cos.xml.support;

/**
 * Codes of failures on the client's side of a COS request.
 */
public enum ClientErrorCode {
    SERVERERROR(20001),
    POOR_NETWORK(20003);

    public final int code;

    ClientErrorCode(int code) {
        this.code = code;
    }
}
