/*
 * Receives the bind result of the open id service for one AdSignatureHelper. On connect it stores
 * a usable service object on the helper, marks it bound and counts down bindLatch, so threads
 * waiting on that latch can go on. On disconnect it clears both fields.
 */
package com.tencent.cos.xml.support;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Hands the bound open id service to its AdSignatureHelper and releases the helper's waiters.
 */
public final class SignatureServiceConnection implements ServiceConnection {
    public static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
    public final AdSignatureHelper helper;

    public SignatureServiceConnection(AdSignatureHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // A non-null local interface means the binder lives in this process; otherwise it is
        // wrapped in OpenIdProxy so calls go across processes.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        helper.remoteService = local instanceof OpenIdService ? (OpenIdService) local : new OpenIdProxy(binder);
        helper.bound = true;
        // Counted down last, after remoteService and bound are set, so a woken waiter sees both.
        helper.bindLatch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The latch is not touched here; only the two fields are reset.
        helper.bound = false;
        helper.remoteService = null;
    }
}
