package com.tencent.cos.xml.support;

/**
 * Ties a task to the token it watches; target is cleared once the task no longer needs it.
 */
public class CancellationTokenRegistration {
    public CancellationToken target;

    public CancellationTokenRegistration(CancellationToken target) {
        this.target = target;
    }
}
