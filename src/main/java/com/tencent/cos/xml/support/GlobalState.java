/*
 * Process-wide mutable state: an atomic initialization flag and a shared tag string.
 */
package com.tencent.cos.xml.support;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalState {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static String tag = "";
}
