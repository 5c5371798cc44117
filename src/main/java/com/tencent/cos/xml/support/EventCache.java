/*
 * Buffers events in a static list, moving the oldest into an overflow list once the list is full.
 * flush hands everything to EventDispatcher. Both lists are guarded by the events lock. flush
 * copies and clears them under that lock, then dispatches outside it so that adding is not blocked
 * during dispatch.
 */
package com.tencent.cos.xml.support;

import android.util.Log;

import java.util.LinkedList;

public class EventCache {

    public static final LinkedList<BaseEvent> events = new LinkedList<>();
    public static final LinkedList<BaseEvent> overflowEvents = new LinkedList<>();

    public static void addEvent(BaseEvent event) {
        synchronized (events) {
            // The test is size > 200, so the list holds at most 201 entries. Adding to a list of
            // 201 first moves its head to the overflow list.
            if (events.size() > 200) {
                BaseEvent dropped = events.poll();
                Log.w("TeaLog", "drop event in cache", null);
                overflowEvents.add(dropped);
            }
            events.add(event);
        }
    }

    public static void flush() {
        LinkedList<BaseEvent> internalEvents = new LinkedList<>();
        LinkedList<BaseEvent> internalOverflowEvents = new LinkedList<>();
        synchronized (events) {
            internalEvents.addAll(events);
            internalOverflowEvents.addAll(overflowEvents);
            events.clear();
            overflowEvents.clear();
        }
        // Regular events are dispatched first, in arrival order, then the overflowed ones.
        while (!internalEvents.isEmpty()) {
            BaseEvent pending = internalEvents.poll();
            EventDispatcher.dispatch(pending);
        }
        while (!internalOverflowEvents.isEmpty()) {
            BaseEvent overflowed = internalOverflowEvents.poll();
            TextEvent textEvent = null;
            // Overflowed events are re-sent as TextEvents of type "16": a category event becomes
            // its category followed by its label, and a named event becomes its name. Any other
            // event type leaves textEvent null, and that null is what gets dispatched.
            if (overflowed instanceof TextEvent) {
                textEvent = (TextEvent) overflowed;
            } else if (overflowed instanceof CategoryEvent) {
                CategoryEvent categoryEvent = (CategoryEvent) overflowed;
                String eventParams = MessageBuilder.begin("").append(categoryEvent.category).append(categoryEvent.label).toString();
                textEvent = new TextEvent(eventParams, "16", 1);
            } else if (overflowed instanceof NamedEvent) {
                NamedEvent namedEvent = (NamedEvent) overflowed;
                textEvent = new TextEvent(namedEvent.eventName, "16", 1);
            }
            EventDispatcher.dispatch(textEvent);
        }
    }
}
