/*
 * Turns a binder from the device id service into a DeviceIdService. asInterface returns the
 * in-process object when the binder has one. Otherwise it wraps the binder in Proxy, whose
 * getIdentifier sends the first call transaction and reads a string back.
 */
package com.tencent.cos.xml.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A DeviceIdService behind a binder: the local object when the binder lives in this process, else
 * a proxy whose call 1 reads the identifier under the service's own interface token.
 */
public abstract class ServiceStub extends Binder implements DeviceIdService {

    public static DeviceIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        String descriptor;
        // Reading the descriptor is already a remote call, so a failing binder gives null here
        // instead of a proxy.
        try {
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return null;
        }
        // With a null descriptor no local lookup is made, and the proxy is built with a null
        // token.
        IInterface local = descriptor == null ? null : binder.queryLocalInterface(descriptor);
        if (local instanceof DeviceIdService) {
            return (DeviceIdService) local;
        }
        return new Proxy(binder, descriptor);
    }

    public static final class Proxy implements DeviceIdService {
        public final IBinder remote;
        public final String descriptor;

        public Proxy(IBinder remote, String descriptor) {
            this.remote = remote;
            this.descriptor = descriptor;
        }

        @Override
        public String getIdentifier() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token must come first, ahead of any other data, so the remote side
                // can match the call to its interface.
                data.writeInterfaceToken(descriptor);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // readException rethrows an exception the service wrote into the reply, before the
                // string is read.
                reply.readException();
                return reply.readString();
            } catch (RemoteException e) {
                // A RemoteException, for example from a dead binder, gives null instead of an
                // identifier.
                return null;
            } finally {
                // Both parcels were taken from the pool and are returned on every path, including
                // failure.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
