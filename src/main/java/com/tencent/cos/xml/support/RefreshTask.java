/*
 * Reschedules itself on the shared executor and posts messages to the shared handler, all through
 * the AdRefreshState it wraps. Each refresh asks the policy for a delay. A negative delay
 * deactivates the state. Otherwise the task sets the next run time, reschedules itself while
 * visible, active and not stopped, and on the last step with pending tasks posts a load message.
 */
package com.tencent.cos.xml.support;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class RefreshTask extends RefreshTaskBase {

    public RefreshTask(AdRefreshState state) {
        super(state);
    }

    @Override
    public void refresh() {
        long delay = state.policy.computeDelay(state.interval);
        if(delay < 0) {
            state.active = false;
            state.nextRunTime = Long.MIN_VALUE;
        } else {
            state.nextRunTime = SystemClock.uptimeMillis() + delay;
            if(shouldReschedule()) {
                reschedule(delay);
            }
            if (shouldLoadNext()) {
                loadNext();
            }
        }

        // Message -1 is posted at uptime 0, which is already past, so it is delivered as soon as
        // possible, and only if none is queued, so repeated refreshes do not stack it.
        if(state.isVisible() && !state.handler.hasMessages(-1)) {
            state.handler.sendEmptyMessageAtTime(-1, 0);
        }
    }

    private void loadNext() {
        int index = state.policy.nextIndex();
        // 下标越界时退回上一个
        state.handler.sendEmptyMessageAtTime(
                index != 0 && index >= state.policy.itemCount() ? index - 1 : index, state.nextRunTime);
    }

    /**
     * 是否处于最后一步且还有待处理的任务
     */
    private boolean shouldLoadNext() {
        return !state.pendingTasks.isEmpty()
                && state.policy.currentStep() == state.policy.totalSteps() - 1;
    }

    private void reschedule(long delay) {
        // Removing any queued copy first keeps a single pending run of this task.
        state.executor.remove(this);
        state.scheduledFuture = state.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * 是否需要重新设置定时任务
     */
    private boolean shouldReschedule() {
        return state.isVisible() && state.active && !state.stopped;
    }
}
