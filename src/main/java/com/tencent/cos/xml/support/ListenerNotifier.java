/*
 * Runnable that delivers one fixed progress update to every listener of a ProgressTask when it
 * runs.
 */
package com.tencent.cos.xml.support;

import java.util.ArrayList;
import java.util.List;

public class ListenerNotifier implements Runnable {

    public final ProgressTask owner;

    /**
     * These values are captured at construction. A notifier run later still reports the progress
     * from when it was created.
     */
    public final long completed;
    public final long total;

    public ListenerNotifier(ProgressTask owner, long completed, long total) {
        this.owner = owner;
        this.completed = completed;
        this.total = total;
    }

    @Override
    public void run() {
        // Iterate over a snapshot of the listeners.
        List<ProgressListener> listeners = new ArrayList<>(owner.listeners);
        for (ProgressListener progressListener : listeners) {
            progressListener.onProgress(completed, total);
        }
    }
}
