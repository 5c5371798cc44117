/*
 * Binds to the HeyTap open id service and reads the OUID through an AdSignatureHelper, which holds
 * the service connection, the bind latch and the bound flag this class reads. bind(listener) asks
 * the helper to bind and then reports isSupported, which is the helper's bound flag, to the
 * constructor's callback. unbind releases the connection only while the helper reports it bound.
 */
package com.tencent.cos.xml.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

/**
 * Reads the OAID ("OUID") from the HeyTap open id service, signed with the app's certificate.
 */
public final class OppoOaidProvider implements OaidProvider, BindHelper {
    public final Context context;
    public final OaidResultCallback callback;
    public final AdSignatureHelper helper = new AdSignatureHelper();

    public OppoOaidProvider(Context context, OaidResultCallback callback) {
        this.context = context;
        this.callback = callback;
        // Links the helper back to this provider as its BindHelper connector; this is done in the
        // constructor so it is in place before any bind runs.
        helper.connector = this;
    }

    @Override
    public void bind(OaidResultCallback listener) {
        helper.toggleBinding(true);
        if (callback != null) {
            callback.onResult(isSupported(), this);
        }
    }

    @Override
    public void bind(OpenIdService current) {
        // An existing service means there is nothing to bind, so no new connection is made.
        if (current != null) {
            return;
        }
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        try {
            if (context.bindService(intent, helper.serviceConnection, Context.BIND_AUTO_CREATE)) {
                // Blocks the calling thread up to 2000 ms on the helper's latch; when the wait
                // times out the method just returns, leaving the bound flag as it is.
                helper.bindLatch.await(2000L, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void unbind() {
        if (helper.bound) {
            context.unbindService(helper.serviceConnection);
            // Clearing the flag stops a second unbind from calling unbindService again, which
            // Android rejects for a connection that is no longer registered.
            helper.bound = false;
        }
    }

    @Override
    public boolean isSupported() {
        return helper.bound;
    }

    @Override
    public String getOaid() {
        return helper.getSignedValue(context, "OUID");
    }
}
