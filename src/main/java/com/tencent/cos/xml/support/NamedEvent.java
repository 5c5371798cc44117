package com.tencent.cos.xml.support;

/**
 * An event known by its name alone.
 */
public class NamedEvent extends BaseEvent {
    public final String eventName;

    public NamedEvent(String eventName) {
        this.eventName = eventName;
    }
}
