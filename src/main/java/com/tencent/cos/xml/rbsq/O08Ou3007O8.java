package com.tencent.cos.xml.rbsq;

/**
 * A decode job; its loads reach the disk cache through a provider.
 */
public class O08Ou3007O8 {
    public interface u3007o0u3007o0 {
        Oou3007OOO O8〇oO8〇88();
    }
}
