/*
 * Pairs an HttpCallback with a Class token, plus an encoded flag that starts false and that the
 * constructor leaves unset.
 */
package com.tencent.cos.xml.support;

public class TargetHolder {

    public HttpCallback target = null;

    public Class<?> targetClass = null;

    public boolean encoded = false;

    public TargetHolder(HttpCallback callback, Class<?> type) {
        this.target = callback;
        this.targetClass = type;
    }
}
