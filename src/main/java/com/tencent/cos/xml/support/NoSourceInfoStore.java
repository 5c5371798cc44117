package com.tencent.cos.xml.support;

/**
 * Stores nothing: register is ignored and get always returns null.
 */
public class NoSourceInfoStore implements SourceInfoStore {
    @Override
    public void register(String url, SourceInfo info) {
    }

    @Override
    public SourceInfo get(String url) {
        return null;
    }
}
