package com.tencent.cos.xml.support;

/**
 * ResponseCallback under an obfuscated name.
 */
public class u300788u30078O8 extends ResponseCallback {

    public u300788u30078O8(TargetHolder request) {
        super(request);
    }
}
