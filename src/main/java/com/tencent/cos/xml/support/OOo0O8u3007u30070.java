package com.tencent.cos.xml.support;

import java.text.SimpleDateFormat;

/**
 * Each thread's "yyyy-MM-dd HH:mm:ss" format of the pay screen; empty until a thread sets it.
 */
public class OOo0O8u3007u30070 {
    public static final ThreadLocal<SimpleDateFormat> O8〇oO8〇88 = new ThreadLocal<>();
}
