package com.tencent.cos.xml.support;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallbackRegistry {
    /**
     * A concurrent map, so callbacks can be registered and looked up across threads.
     */
    public static final Map<String, ResultCallback> callbacks = new ConcurrentHashMap<>();

    public interface ResultCallback {
        void onResult(int resultCode, String orderId, Bundle bundle);
    }
}
