/*
 * Each run takes one post from this runner's own queue and hands it to the bus helper for
 * dispatch. A post must be enqueued before each run; an empty queue throws IllegalStateException.
 */
package com.tencent.cos.xml.support;

public class PendingPostRunner implements Runnable {
    public final TaskQueue pendingPosts = new TaskQueue();
    public final BusHelper consumer;

    public PendingPostRunner(BusHelper eventBus) {
        this.consumer = eventBus;
    }

    @Override
    public void run() {
        PendingPost pendingPost = pendingPosts.dequeue();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        } else {
            consumer.dispatch(pendingPost);
        }
    }
}
