/*
 * Binds to a vendor identifier service, waits up to two seconds for the connection, and reads the
 * identifier from whatever service the binder holds. bind blocks the calling thread and then
 * passes to the binder's handleBinding whether a service arrived. The constructor sets this
 * provider as the binder's helper, and the available and unavailable hooks report to the callback
 * given at construction. getOaid and isSupported both read binder.service, so they only give
 * results after a successful bind.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

/**
 * A provider that binds to a vendor's DeviceIdService through a ServiceBinder and reports the bind
 * through its callback.
 */
public abstract class BoundOaidProvider implements OaidProvider, ServiceHelper {
    public final Context context;
    public final OaidResultCallback callback;
    public final ServiceBinder binder;

    public BoundOaidProvider(Context context, OaidResultCallback callback) {
        this.context = context;
        this.callback = callback;
        this.binder = new ServiceBinder(context);
        this.binder.helper = this;
    }

    public abstract Intent serviceIntent();

    @Override
    public void bind(OaidResultCallback listener) {
        try {
            binder.startTime = System.currentTimeMillis();
            if (context.bindService(serviceIntent(), binder.connection, Context.BIND_AUTO_CREATE)) {
                // Waits at most 2000 ms on binder.connected. A timeout falls through, as does any
                // throw from bindService, so handleBinding still runs.
                binder.connected.await(2000L, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable ignored) {
        }
        // Success is judged only by whether a service was set by this point, not by what
        // bindService returned.
        binder.handleBinding(binder.service != null);
    }

    @Override
    public void onServiceAvailable(DeviceIdService service) {
        if (callback != null) {
            callback.onResult(true, this);
        }
    }

    @Override
    public void onServiceUnavailable() {
        if (callback != null) {
            callback.onResult(false, this);
        }
    }

    @Override
    public boolean isSupported() {
        return binder.service != null;
    }

    @Override
    public String getOaid() {
        DeviceIdService service = binder.service;
        String id = null;
        try {
            // Any failure from the service leaves id null, which becomes an empty string, so
            // callers never get null.
            id = service == null ? null : service.getIdentifier();
        } catch (Throwable ignored) {
        }
        return id == null ? "" : id;
    }

    @Override
    public void unbind() {
        try {
            // Android throws IllegalArgumentException when unbinding a connection that is not
            // bound; that exception is swallowed here.
            context.unbindService(binder.connection);
        } catch (Throwable ignored) {
        }
    }
}
