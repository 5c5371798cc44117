package com.tencent.cos.xml.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.CountDownLatch;

/**
 * One bind to the ASUS id service: keeps the service it got and tells the listener how the bind
 * ended.
 */
public final class ConnectionHolder {
    public static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";

    public final Context context;
    public final CountDownLatch latch = new CountDownLatch(1);
    public OaidServiceCallback listener;
    public volatile OaidInterface result;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof OaidInterface) {
                result = (OaidInterface) local;
            }
            latch.countDown();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            result = null;
        }
    };

    public ConnectionHolder(Context context) {
        this.context = context;
    }

    public void complete(boolean connected) {
        if (listener == null) {
            return;
        }
        if (connected) {
            listener.onServiceConnected(result);
        } else {
            listener.onError();
        }
    }
}
