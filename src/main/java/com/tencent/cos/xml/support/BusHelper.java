package com.tencent.cos.xml.support;

import org.greenrobot.eventbus.EventBus;

/**
 * Delivers posted events to their subscribers. The app's one bus: register, unregister and post go
 * to EventBus's default bus.
 */
public class BusHelper {
    public static final BusHelper instance = new BusHelper();

    public static BusHelper getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public interface Subscriber {
        void onEvent(Object event);
    }

    public void dispatch(PendingPost post) {
        post.subscriber.onEvent(post.event);
    }
}
