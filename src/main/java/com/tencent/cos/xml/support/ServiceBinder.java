/*
 * Holds the state of a binding to a DeviceIdService: the bound service, a one-shot latch, a start
 * time and a connection object built around this binder. The helper must be set before
 * handleBinding runs, or nothing is delivered.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.concurrent.CountDownLatch;

public final class ServiceBinder {
    public DeviceIdService service = null;
    /**
     * The count is one, so a single countDown releases every waiter.
     */
    public CountDownLatch connected = new CountDownLatch(1);
    public long startTime = 0L;
    public Context context;
    public ServiceHelper helper;
    public ServiceConnection connection = new ServiceConnectionImpl(this);

    public ServiceBinder(Context context) {
        this.context = context;
    }

    // Passes the service to the helper, or notifies it that there is none; failures are ignored.
    public final void handleBinding(boolean connected) {
        try {
            if (connected) {
                this.helper.onServiceAvailable(this.service);
            } else {
                this.helper.onServiceUnavailable();
            }
        } catch (Throwable ignored) {
        }
    }

}
