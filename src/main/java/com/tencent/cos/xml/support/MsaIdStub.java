/*
 * Turns a Binder into an IRemoteService, returning the in-process object when one exists and
 * otherwise a proxy.
 */
package com.tencent.cos.xml.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class MsaIdStub extends Binder implements IRemoteService {

    //将远程Service转换本地Binder,流程为:判断跨进程还是同进程.
    public static IRemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        //本地 Binder
        IInterface iInterface = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
        // queryLocalInterface returns an object only for a binder in this process registered under
        // that descriptor.
        if (iInterface != null && iInterface instanceof IRemoteService) {
            return (IRemoteService) iInterface;
        }
        // build proxy
        return new MsaIdProxy(binder);
    }
}
