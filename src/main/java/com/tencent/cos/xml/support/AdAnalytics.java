/*
 * Static helpers that write each event to the mediation SDK log through L.i as "[appKey] event
 * [fields]", with the fields formatted by Arrays.toString. The named methods only fix the event
 * name. reportError and reportLoadFailed both log ares_error, and reportShow and reportImpression
 * both log ares_show. reportEvent, trackEvent and reportDevEvent pass the caller's name through.
 */
package com.tencent.cos.xml.support;

import com.zendeza.mediation.base.L;

import java.util.Arrays;

/**
 * The mediation layer's ad reports: each event goes to the SDK log with the app key and the
 * fields the caller gives (app, platform, ad type, slot, unit, source, ...).
 */
public final class AdAnalytics {
    /**
     * Read on every call; until it is assigned, the log prints it as null.
     */
    public static String appKey;

    public static void report(String event, String... fields) {
        L.i("[%s] %s %s", appKey, event, Arrays.toString(fields));
    }

    public static void reportEvent(String event, String... fields) {
        report(event, fields);
    }

    public static void trackEvent(String event, String... fields) {
        report(event, fields);
    }

    public static void reportDevEvent(String event, String... fields) {
        report(event, fields);
    }

    public static void reportRequest(String... fields) {
        report("ares_request", fields);
    }

    public static void reportLoaded(String... fields) {
        report("ares_loaded", fields);
    }

    public static void reportError(String... fields) {
        report("ares_error", fields);
    }

    public static void reportLoadFailed(String... fields) {
        report("ares_error", fields);
    }

    public static void reportShow(String... fields) {
        report("ares_show", fields);
    }

    public static void reportImpression(String... fields) {
        report("ares_show", fields);
    }

    public static void reportClick(String... fields) {
        report("ares_click", fields);
    }

    public static void reportClose(String... fields) {
        report("ares_close", fields);
    }

    public static void reportFinish(String... fields) {
        report("ares_finish", fields);
    }
}
