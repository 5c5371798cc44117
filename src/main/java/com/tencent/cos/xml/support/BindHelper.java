package com.tencent.cos.xml.support;

/**
 * Binds or unbinds the remote service an AdSignatureHelper signs through.
 */
public interface BindHelper {
    void bind(OpenIdService current);

    void unbind();
}
