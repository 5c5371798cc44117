package com.tencent.cos.xml.support;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * IPC 通讯接口
 */
public interface RemoteAdService extends IInterface {

     /**
      * Takes three strings and returns one. It can throw RemoteException across the IPC boundary.
      */
     String callRemote(String property,String placemnet, String error) throws RemoteException;
}
