package com.tencent.cos.xml.support;

import com.tendcloud.tenddata.TCAgent;

/**
 * Custom events, sent to TalkingData: an event id and a label.
 */
public final class Analytics {

    public static void logEvent(String eventId, String label) {
        TCAgent.onEvent(AppContext.get(), eventId, label);
    }
}
