package com.tencent.cos.xml.support;

import java.text.SimpleDateFormat;

/**
 * Each thread's "yyyy-MM-dd HH:mm:ss" format of the pay screen; empty until a thread sets it.
 */
public class PayDateFormat {
    public static final ThreadLocal<SimpleDateFormat> THREAD_LOCAL = new ThreadLocal<>();
}
