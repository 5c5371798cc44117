package com.tencent.cos.xml.support;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background thread pool that Task runs callables on by default.
 */
public final class ExecutorsHolder {
    public static final ExecutorsHolder instance = new ExecutorsHolder();

    public final ExecutorService service = Executors.newCachedThreadPool();
    public final Executor background = service;
}
