package com.tencent.cos.xml.support;

/**
 * Stores nothing: register is ignored and getAd always returns null.
 */
public class NullAdLoader implements AdLoader {
    @Override
    public void register(String s, AdObject adObject) {
    }

    @Override
    public AdObject getAd(String s) {
        return null;
    }
}
