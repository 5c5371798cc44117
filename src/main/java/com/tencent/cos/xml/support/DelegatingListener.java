/*
 * Request listener that only keeps the RequestDelegate given at construction in a final field.
 */
package com.tencent.cos.xml.support;

public class DelegatingListener implements CosRequest.RequestListener {

    public final RequestDelegate delegate;

    public DelegatingListener(RequestDelegate delegate) {
        this.delegate = delegate;
    }
}
