package com.tencent.cos.xml.support;

/**
 * What a successful request gave back.
 */
public class SuccessResult {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }
}
