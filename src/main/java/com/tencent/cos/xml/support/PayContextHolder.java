package com.tencent.cos.xml.support;

/**
 * PayContext under the name AppInitManager uses; Holder.instance is PayContext.PayContextHolder.instance.
 */
public class PayContextHolder extends PayContext {

    public static class Holder {
        public static final com.tencent.cos.xml.support.PayContextHolder instance = new com.tencent.cos.xml.support.PayContextHolder();
    }
}
