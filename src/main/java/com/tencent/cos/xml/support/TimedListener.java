/*
 * Registration that pairs a Listener with a duration in milliseconds; Listener declares no
 * methods.
 */
package com.tencent.cos.xml.support;

public class TimedListener implements ListenerRegistry.Registration {

    public final long durationMillis;
    public final Listener listener;
    
    public TimedListener(Listener listener, long duration) {
        this.durationMillis = duration;
        this.listener = listener;
    }

    public interface Listener {
    }
}
