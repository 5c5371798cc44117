/*
 * Client-side binder proxy for the MSA id interface. Each method writes the interface token, sends
 * one transaction and reads the reply. The codes are FIRST_CALL_TRANSACTION plus 0 for disconnect,
 * 1 for isConnected and 2 for getOaid.
 */
package com.tencent.cos.xml.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls the MSA id service in another process; transaction codes follow the interface's order.
 */
public final class MsaIdProxy implements IRemoteService {
    public static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";
    public final IBinder remote;

    public MsaIdProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns the reply still open, so the caller must recycle it. data is recycled on every path,
     * and the reply is recycled here only when the call throws.
     */
    public Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public void disconnect() {
        try {
            // The disconnect reply carries nothing to read, so it is recycled at once, and a
            // RemoteException is ignored.
            call(IBinder.FIRST_CALL_TRANSACTION).recycle();
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public boolean isConnected() throws RemoteException {
        Parcel reply = call(IBinder.FIRST_CALL_TRANSACTION + 1);
        try {
            // Any nonzero int counts as connected.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public String getServiceName() {
        // Returns the local interface token without calling the remote side.
        return DESCRIPTOR;
    }

    @Override
    public String getOaid() throws RemoteException {
        Parcel reply = call(IBinder.FIRST_CALL_TRANSACTION + 2);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
