package com.tencent.cos.xml.support;

import java.util.concurrent.CancellationException;

/**
 * Runs a continuation on a completed task and completes tcs with what it returns or throws.
 */
public class ContinueWithRunnable<TResult, TContinuationResult> implements Runnable {
    public final CancellationToken token;
    public final TaskCompletionSource<TContinuationResult> tcs;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final Task<TResult> task;

    public ContinueWithRunnable(CancellationToken token, TaskCompletionSource<TContinuationResult> tcs,
                                Continuation<TResult, TContinuationResult> continuation, Task<TResult> task) {
        this.token = token;
        this.tcs = tcs;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        if (token != null && token.isCancellationRequested()) {
            tcs.setCancelled();
            return;
        }
        try {
            tcs.setResult(continuation.then(task));
        } catch (CancellationException e) {
            tcs.setCancelled();
        } catch (Exception e) {
            tcs.setError(e);
        }
    }
}
