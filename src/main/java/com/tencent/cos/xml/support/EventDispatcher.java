package com.tencent.cos.xml.support;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each event to every registered receiver; a null event is dropped.
 */
public final class EventDispatcher {
    public static final List<Receiver> receivers = new CopyOnWriteArrayList<>();

    public interface Receiver {
        void onEvent(BaseEvent event);
    }

    public static void dispatch(BaseEvent event) {
        if (event == null) {
            return;
        }
        for (Receiver receiver : receivers) {
            receiver.onEvent(event);
        }
    }
}
