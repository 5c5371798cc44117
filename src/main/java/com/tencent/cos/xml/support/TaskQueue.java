package com.tencent.cos.xml.support;

import java.util.ArrayDeque;

/**
 * Posts waiting their turn, first in first out.
 */
public final class TaskQueue {
    public final ArrayDeque<PendingPost> queue = new ArrayDeque<>();

    public synchronized void enqueue(PendingPost post) {
        queue.add(post);
    }

    /** The oldest post, or null when there is none. */
    public synchronized PendingPost dequeue() {
        return queue.poll();
    }
}
