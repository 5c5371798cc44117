/*
 * Wraps platform tracing with a fixed 20-slot stack of start times. Begins past that depth are
 * only counted in sectionDepth, and ends pop those counted levels first. warnOnce logs each key
 * once per process by remembering it in warnedKeys.
 */
package com.tencent.cos.xml.support;

import android.os.Trace;
import android.util.Log;

import androidx.annotation.RestrictTo;

import java.util.HashSet;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieTrace {

    public static final Set<String> warnedKeys = new HashSet<>();

    public static boolean debugEnabled;

    public static void log(String msg) {
    }

    public static boolean traceEnabled = false;
    public static int traceDepth = 0;
    public static int sectionDepth = 0;
    public static final long[] startTimes = new long[20];

    public static void beginSection(String section) {
        if (!traceEnabled) return;
        // Depth 20 fills startTimes, so deeper sections are counted without touching Trace.
        if (traceDepth != 20) {
            startTimes[traceDepth] = System.nanoTime();
            Trace.beginSection(section);
            traceDepth++;
            return;
        }
        sectionDepth++;
    }

    public static float endSection(String section) {
        // Overflowed sections unwind first and report zero time, so the 21st nested begin pairs
        // with the first end.
        if (sectionDepth > 0) {
            sectionDepth--;
            return 0f;
        }
        if (!traceEnabled) return 0f;
        traceDepth--;
        if (traceDepth == -1) {
            throw new IllegalStateException("Can't end trace section. There are none.");
        }
        Trace.endSection();
        // Elapsed nanoseconds converted to milliseconds: a start of 1,000,000 ns and an end of
        // 3,500,000 ns returns 2.5.
        return (System.nanoTime() - startTimes[traceDepth]) / 1000000f;
    }

    public static void warnOnce(String key) {
        if (warnedKeys.contains(key)) return;
        Log.w("LOTTIE", key);
        warnedKeys.add(key);
    }
}
