package com.tencent.cos.xml.support;

/**
 * The single shared MsaClient, created when this class loads.
 */
public final class MsaClientHolder {
    public static MsaClient instance = new MsaClient();
}
