/*
 * Wraps an ExecutorService as a plain Executor: execute hands each command to the pool, and
 * createDefault builds one on a cached thread pool.
 */
package com.tencent.cos.xml.support;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs transfer requests on background threads.
 */
public class RequestExecutor implements Executor {
    public final ExecutorService pool;

    public RequestExecutor(ExecutorService pool) {
        this.pool = pool;
    }

    /**
     * A cached pool makes threads as needed and reuses idle ones, so requests never wait for a
     * fixed thread count.
     */
    public static RequestExecutor createDefault() {
        return new RequestExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
