package com.tencent.cos.xml.support;

/**
 * Callback handed the Composition; it has a single method, so a lambda fits.
 */
public interface LoadCallback {

    void onResult(Composition request);

}
