/*
 * Tracks the bind to the MSA id service. The ServiceConnection stores the proxy and opens the
 * latch once connected, isSupported asks the live service, and onBindResult tells the listener how
 * the bind went.
 */
package com.tencent.cos.xml.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;

/**
 * State of the bind to the MSA id service.
 */
public class MsaClient {
    public volatile IRemoteService service;
    public OaidServiceCallback listener;
    /**
     * Counted down once, at the first connect, so anyone waiting on it is released only after
     * service has been set.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = MsaIdStub.asInterface(binder);
            latch.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only service is cleared on disconnect; the latch stays open.
            service = null;
        }
    };

    public boolean isSupported() {
        try {
            // A RemoteException from the remote side is read as unsupported.
            return service != null && service.isConnected();
        } catch (RemoteException e) {
            return false;
        }
    }

    public void onBindResult(boolean bound) {
        if (listener == null) {
            return;
        }
        // On success the listener gets the current service, which is still null if this runs
        // before onServiceConnected.
        if (bound) {
            listener.onServiceConnected(service);
        } else {
            listener.onServiceDisconnected();
        }
    }
}
