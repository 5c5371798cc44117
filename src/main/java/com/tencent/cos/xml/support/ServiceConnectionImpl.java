/*
 * Passes binding callbacks to a ServiceBinder: connecting stores the stub in owner.service and
 * counts down owner.connected when that latch exists, and disconnecting clears service.
 */
package com.tencent.cos.xml.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public ServiceBinder owner;

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.service = null;
    }

    public ServiceConnectionImpl(ServiceBinder serviceHolder) {
        this.owner = serviceHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.owner.service = ServiceStub.asInterface(iBinder);
            // If asInterface throws, the exception is swallowed and the latch is never counted
            // down.
            if (this.owner.connected != null) {
                this.owner.connected.countDown();
            }
        } catch (Throwable unused) {
        }
    }
}
