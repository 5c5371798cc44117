package com.tencent.cos.xml.support;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The state a RefreshTask works on: the policy that gives each delay and step, the handler that
 * is told of each run, and the executor that schedules the next.
 */
public class AdRefreshState {
    public Policy policy;
    public long interval;
    public boolean active;
    public boolean stopped;
    public boolean visible;
    public long nextRunTime;
    public Handler handler;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public ScheduledThreadPoolExecutor executor;
    public ScheduledFuture<?> scheduledFuture;

    public boolean isVisible() {
        return visible;
    }

    public interface Policy {
        /** The delay before the next run, or a negative value to stop. */
        long computeDelay(long interval);

        int nextIndex();

        int itemCount();

        int currentStep();

        int totalSteps();
    }
}
