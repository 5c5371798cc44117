/*
 * Tests Task continuations, failure propagation and cancellation tokens. Every task runs on an
 * executor that executes each job on the calling thread. As a result every continuation has
 * already run by the time trySetResult or Task.call returns, and the assertions can follow
 * straight after with no waiting.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class TaskTest {
    /**
     * An inline executor: it runs each job at once on the test thread.
     */
    private final Executor now = Runnable::run;

    @Test
    public void continuationsRunInOrderWithResults() {
        List<String> seen = new ArrayList<>();
        Task<Integer> pending = new Task<>();
        Task<Integer> tripled = pending.continueWith(t -> {
            seen.add("first " + t.getResult());
            return t.getResult() * 3;
        }, now, null);
        pending.continueWith(t -> seen.add("second " + t.getResult()), now, null);
        Task<String> chained = tripled.continueWithTask(t -> Task.call(() -> "=" + (t.getResult() + 1), now), now, null);

        // Setting 7 runs both continuations in the order they were added. The first gives 7 * 3 =
        // 21, and the chained task then turns 21 + 1 into "=22".
        pending.trySetResult(7);

        assertEquals(Arrays.asList("first 7", "second 7"), seen);
        assertEquals(Integer.valueOf(21), tripled.getResult());
        assertEquals("=22", chained.getResult());
    }

    @Test
    public void errorReachesContinuationAndCancelledTokenStopsIt() {
        Task<String> failed = Task.call(() -> {
            throw new IOException("offline");
        }, now);
        // A continuation still runs when its task has faulted; this one returns the exception's
        // message.
        Task<String> message = failed.continueWith(t -> t.isFaulted() ? t.getError().getMessage() : "none", now, null);
        CancellationToken token = new CancellationToken();
        // The token is marked cancelled before the continuation is registered, so that
        // continuation ends cancelled.
        token.cancellationRequested = true;
        Task<String> skipped = failed.continueWith(t -> "ran", now, token);

        assertTrue(failed.isFaulted());
        assertEquals("offline", message.getResult());
        assertTrue(skipped.isCancelled());
    }
}
