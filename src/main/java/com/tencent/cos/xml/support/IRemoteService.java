/*
 * Binder interface for a remote service that reports its name and connection status and returns an
 * oaid string.
 */
package com.tencent.cos.xml.support;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    void disconnect();

    boolean isConnected() throws RemoteException;

    String getServiceName();

    String getOaid() throws RemoteException;
}
