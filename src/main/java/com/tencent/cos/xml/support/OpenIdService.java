/*
 * Binder IPC interface whose one call sends package name, signature and type.
 */
package com.tencent.cos.xml.support;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * IPC 通讯接口
 */
public interface OpenIdService extends IInterface {

     String callRemote(String packageName, String signature, String type) throws RemoteException;
}
