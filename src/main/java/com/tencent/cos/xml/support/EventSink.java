package com.tencent.cos.xml.support;

import java.util.Map;

/**
 * Where the ad SDK's events go (AdUtils.onEvent).
 */
public interface EventSink {
    void onEvent(String eventId, Map<String, String> params);
}
