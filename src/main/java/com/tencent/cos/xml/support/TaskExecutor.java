package com.tencent.cos.xml.support;

import java.util.concurrent.Executor;

/**
 * Runs work off the main thread on the shared pool of ExecutorsHolder.
 */
public class TaskExecutor {
    public final Executor executor = ExecutorsHolder.instance.background;

    public static class Holder {
        public static final TaskExecutor instance = new TaskExecutor();
    }
}
