package com.tencent.cos.xml.support;

/**
 * ApiUrls under obfuscated names: 〇oO is the order path.
 */
public class u3007o08o0 extends ApiUrls {
    public static final String 〇oO = CREATE_ORDER_URL;
}
