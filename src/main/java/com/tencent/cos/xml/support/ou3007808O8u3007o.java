package com.tencent.cos.xml.support;

/**
 * BasePresenter under its obfuscated name.
 */
public class ou3007808O8u3007o<V> extends BasePresenter<V> {
    public ou3007808O8u3007o(V view) {
        super(view);
    }
}
