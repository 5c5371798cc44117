package com.tencent.cos.xml.support;

/**
 * An event waiting to be delivered to one subscriber.
 */
public final class PendingPost {
    public final Object event;
    public final BusHelper.Subscriber subscriber;

    public PendingPost(Object event, BusHelper.Subscriber subscriber) {
        this.event = event;
        this.subscriber = subscriber;
    }
}
