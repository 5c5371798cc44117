package com.tencent.cos.xml.support;

import android.os.SystemClock;

/**
 * Marks when the SDKs began starting, once per process.
 */
public final class SdkStartup {
    public static long startedAt = 0L;

    public static synchronized void begin() {
        if (startedAt == 0L) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }
}
