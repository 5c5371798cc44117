package com.tencent.cos.xml.support;

/**
 * TargetHolder under an obfuscated name.
 */
public class u3007ou3007u3007u3007 extends TargetHolder {

    public u3007ou3007u3007u3007(HttpCallback callback, Class<?> type) {
        super(callback, type);
    }
}
