package com.tencent.cos.xml.support;

/**
 * Delivers posted events to their subscribers.
 */
public class BusHelper {

    public interface Subscriber {
        void onEvent(Object event);
    }

    public void dispatch(PendingPost post) {
        post.subscriber.onEvent(post.event);
    }
}
