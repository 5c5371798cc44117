/*
 * Builds the image loader's disk executors from one shared thread factory, so thread numbers keep
 * counting across every pool it creates.
 */
package com.tencent.cos.xml.support;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorFactory {
    public static final AtomicInteger threadCount = new AtomicInteger();
    public static final ThreadFactory threadFactory = r -> {
        // Names run image-loader-1, image-loader-2 and so on, and daemon threads do not keep the
        // process alive.
        Thread thread = new Thread(r, "image-loader-" + threadCount.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    };
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    /** Two threads over their own queue. */
    public static ThreadPoolExecutor createDiskExecutor() {
        // Each call makes a new fixed pool of two threads with an unbounded queue, so extra tasks
        // wait instead of being rejected.
        return new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory);
    }
}
