/*
 * Sends one analytics event carrying a single property whose value is encoded before sending.
 * Calls are serialized on the class lock. Any failure during encoding or sending is swallowed, so
 * the caller never sees an exception.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import java.util.HashMap;

/**
 * 事件上报类
 */
public final class EventReporter {

    /**
     * 上报事件，属性值编码后上报
     *
     * @param context          上下文
     * @param eventName        事件名称
     * @param eventPropertyKey 事件属性key
     * @param eventPropertyVal 事件属性val
     */
    public static synchronized void report(Context context, String eventName, String eventPropertyKey, String eventPropertyVal) {
        // A null context, or an event name or key that the store treats as empty, drops the event
        // silently. The value itself is not checked here.
        if (VoiceTaskStore.isEmpty(eventName) || VoiceTaskStore.isEmpty(eventPropertyKey) || context == null) {
            return;
        }
        try {
            String eventPropVal = ValueEncoder.encode(ValueEncoder.base64Flags(), eventPropertyVal);
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put(eventPropertyKey, eventPropVal);
            VoiceTaskStore.reportEvent(context, eventName, attributes);
        } catch (Throwable ignored) {
        }
    }
}
