package com.tencent.cos.xml.support;

/**
 * PayContext under the name AppInitManager uses; Holder.instance is PayContext.PayContextHolder.instance.
 */
public class PayContextHolder extends PayContext {

    public static class Holder {
        public static final com.tencent.cos.xml.support.PayContextHolder instance = O88u3007ooo88.O8u3007oO8u300788.O8〇oO8〇88;
    }
}
