package com.tencent.cos.xml.support;

import java.util.concurrent.CancellationException;

/**
 * Runs a continuation that returns a task, and completes tcs as that task completes.
 */
public class ContinueWithTaskRunnable<TResult, TContinuationResult> implements Runnable {
    public final CancellationToken token;
    public final TaskCompletionSource<TContinuationResult> tcs;
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final Task<TResult> task;

    public ContinueWithTaskRunnable(CancellationToken token, TaskCompletionSource<TContinuationResult> tcs,
                                    Continuation<TResult, Task<TContinuationResult>> continuation, Task<TResult> task) {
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
            Task<TContinuationResult> next = continuation.then(task);
            if (next == null) {
                tcs.setResult(null);
                return;
            }
            next.continueWith(done -> {
                if (token != null && token.isCancellationRequested()) {
                    tcs.setCancelled();
                } else if (done.isCancelled()) {
                    tcs.setCancelled();
                } else if (done.isFaulted()) {
                    tcs.setError(done.getError());
                } else {
                    tcs.setResult(done.getResult());
                }
                return null;
            }, Runnable::run, null);
        } catch (CancellationException e) {
            tcs.setCancelled();
        } catch (Exception e) {
            tcs.setError(e);
        }
    }
}
