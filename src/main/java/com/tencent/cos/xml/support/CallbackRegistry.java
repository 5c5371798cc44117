/*
 * Holds process-wide callback slots: a concurrent map of result callbacks keyed by string, plus
 * one static field per callback kind. Each register method overwrites its field, so registering
 * again replaces the earlier callback and null may be stored. Nothing here invokes the callbacks.
 */
package com.tencent.cos.xml.support;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry {
    /**
     * ConcurrentHashMap rejects null keys and values, so entries put here must be non-null.
     */
    public static final Map<String, ResultCallback> callbacks = new ConcurrentHashMap<>();

    public static ReportCallback reportCallback;
    public static EventSink eventSink;
    public static ConfigCallback configCallback;
    public static ValueProvider valueProvider;
    public static StateCallback stateCallback;

    public static void registerReportCallback(ReportCallback callback) {
        reportCallback = callback;
    }

    public static void registerEventSink(EventSink sink) {
        eventSink = sink;
    }

    public static void registerConfigCallback(ConfigCallback callback) {
        configCallback = callback;
    }

    public static void registerValueProvider(ValueProvider provider) {
        valueProvider = provider;
    }

    public static void registerStateCallback(StateCallback callback) {
        stateCallback = callback;
    }

    public interface ResultCallback {
        void onResult(int resultCode, String orderId, Bundle bundle);
    }
}
