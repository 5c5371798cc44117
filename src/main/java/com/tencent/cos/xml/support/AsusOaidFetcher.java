/*
 * Binds to a device-identifier service, reads its identifiers into string fields, then unbinds and
 * reports through the result callback. connect registers this object as the listener on the
 * ConnectionHolder, binds with an explicit component and blocks the calling thread for up to 2000
 * ms on the holder's latch. onServiceConnected and onError are the two ways a result reaches the
 * callback. Each identifier is read in its own guarded block, so one failing or null read leaves
 * only that field empty while the others are still filled.
 */
package com.tencent.cos.xml.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.TimeUnit;

public final class AsusOaidFetcher implements OaidProvider, OaidServiceCallback {

    public OaidResultCallback callback;
    public ConnectionHolder connection;

    /**
     * Identifiers start empty, and each read below turns a null reply into an empty string, so the
     * getters never return null.
     */
    public String oaid = "";
    public String vaid = "";
    public String aaid = "";
    public String udid = "";
    public boolean limited = false;

    public AsusOaidFetcher(Context context, OaidResultCallback callback) {
        this.callback = callback;
        this.connection = new ConnectionHolder(context);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final void onServiceConnected(IInterface readInterface) {
        // The cast sits outside the guarded reads, so a binder of another type throws here before
        // any field is set.
        OaidInterface o = (OaidInterface) readInterface;
        try {
            oaid = o.getOaid();
            if (oaid == null) {
                oaid = "";
            }
        } catch (Throwable throwable) {
        }
        try {
            vaid = o.getVaid();
            if (vaid == null) {
                vaid = "";
            }
        } catch (Throwable throwable) {
        }
        try {
            aaid = o.getAaid();
            if (aaid == null) {
                aaid = "";
            }
        } catch (Throwable throwable) {
        }
        try {
            udid = o.getUdid();
            if (udid == null) {
                udid = "";
            }
        } catch (Throwable throwable) {
        }
        try {
            limited = o.isLimited();
        } catch (Throwable throwable) {
        }
        // The service is unbound right after the reads and before the callback, so the connection
        // is not held while the caller handles the result.
        if (connection != null) {
            ServiceConnection sc = connection.serviceConnection;
            if (sc != null && connection.context != null) {
                connection.context.unbindService(sc);
            }
        }
        if (callback != null) {
            // The first argument carries the limit flag read above; onError passes false in the
            // same position.
            callback.onResult(limited, this);
        }
    }

    @Override
    public final void onError() {
        if (callback != null) {
            callback.onResult(false, this);
        }
    }

    @Override
    public final String getVaid() {
        return vaid;
    }

    @Override
    public final boolean isLimited() {
        return limited;
    }

    @Override
    public final void unbind() {
        if (connection != null) {
            ServiceConnection sc = connection.serviceConnection;
            if (sc != null && connection.context != null) {
                connection.context.unbindService(sc);
            }
        }
    }

    @Override
    public final void connect(OaidResultCallback resultCallback) {
        ConnectionHolder holder = connection;
        try {
            holder.listener = this;
            Intent componentIntent = new Intent("com.asus.msa.action.ACCESS_DID");
            ComponentName componentName = new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
            Intent intent = new Intent(componentIntent);
            intent.setComponent(componentName);
            // If bindService returns false, the wait is skipped and the holder is completed with
            // false.
            if (holder.context.bindService(intent, holder.serviceConnection, Context.BIND_AUTO_CREATE)) {
                // The wait lasts at most 2000 ms; afterwards a non-null holder result means
                // success, and anything else falls through to complete(false).
                holder.latch.await(2000, TimeUnit.MILLISECONDS);
                if (holder.result != null) {
                    holder.complete(true);
                    return;
                }
            }
            holder.complete(false);
        } catch (Throwable throwable) {
            // Any failure while binding or waiting, including an interrupted await, also ends as
            // complete(false).
            holder.complete(false);
        }
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}
