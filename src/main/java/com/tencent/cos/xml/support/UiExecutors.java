/*
 * Offers one shared Executor that posts each command to the main looper's queue. Commands run
 * later on the main thread in posting order and never run inline on the caller's thread.
 */
package com.tencent.cos.xml.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread.
 */
public final class UiExecutors {
    public static final UiExecutors instance = new UiExecutors();

    public final Executor executor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
