/*
 * Reads the device OAID from the MSA service app through the shared MsaClientHolder.instance
 * client, which holds the service connection, the connected service and a latch. bind registers
 * this object as the client's listener, may start an MSA service, then binds and waits up to two
 * seconds before reporting through the client's onBindResult. The connection events then reach the
 * callback given to the constructor. isSupported and getOaid query the connected service, and
 * unbind releases the binding and disconnects it.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

/** Reads the OAID through the MSA service app. */
public final class MsaOaidConnection implements OaidProvider, OaidInterface {

    public Context context;
    public OaidResultCallback callback;

    public MsaOaidConnection(Context context, OaidResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(IInterface service) {
        if (callback != null) {
            // On connection, the callback receives the client's support flag together with this
            // provider.
            callback.onResult(MsaClientHolder.instance.isSupported(), this);
        }
    }

    @Override
    public void onServiceDisconnected() {
        if (callback != null) {
            // A disconnection is always reported as unsupported.
            callback.onResult(false, this);
        }
    }

    @Override
    public void unbind() {
        MsaClient client = MsaClientHolder.instance;
        // Each step is null-checked and every failure is swallowed, so unbind can be called even
        // when bind never succeeded.
        try {
            if (client.connection != null && context != null) {
                context.unbindService(client.connection);
            }
            if (client.service != null) {
                client.service.disconnect();
            }
        } catch (Throwable e) {
            // ignored
        }
    }

    @Override
    public boolean isTrackingLimited() {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void bind(OaidResultCallback listener) {
        MsaClient client = MsaClientHolder.instance;
        boolean installed;
        try {
            // The listener is set first, so that connection events from the client come back to
            // this object.
            client.listener = this;
            installed = false;
            try {
                // Only decides whether the start intent is sent; a missing package skips that
                // step, but the bind below is still tried.
                context.getPackageManager().getPackageInfo("com.mdid.msa", 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                // MSA app not installed
            }
        } catch (Throwable e) {
            // Any other failure at this stage, such as a null context, reports a failed bind at
            // once.
            client.onBindResult(false);
            return;
        }
        try {
            if (installed) {
                String packageName = context.getPackageName();
                Intent startIntent = new Intent();
                startIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                startIntent.setAction("com.bun.msa.action.start.service");
                startIntent.putExtra("com.bun.msa.param.pkgname", packageName);
                try {
                    startIntent.putExtra("com.bun.msa.param.runinset", true);
                    context.startService(startIntent);
                } catch (Exception e) {
                    // ignored
                }
            }
            Intent bindIntent = new Intent();
            bindIntent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
            bindIntent.setAction("com.bun.msa.action.bindto.service");
            bindIntent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
            // If bindService returns false, the code goes straight to the failure report without
            // waiting.
            if (context.bindService(bindIntent, client.connection, Context.BIND_AUTO_CREATE)) {
                // Wait for the service connection before reporting the result
                client.latch.await(2000L, TimeUnit.MILLISECONDS);
                // The wait may time out after 2000 ms; success depends only on whether the service
                // field was set by then, not on the await result.
                if (client.service != null) {
                    client.onBindResult(true);
                    return;
                }
            }
            client.onBindResult(false);
            return;
        } catch (Throwable e) {
            // reported as failure below
        }
        // Reached only when an exception escapes the start-and-bind block.
        client.onBindResult(false);
    }

    @Override
    public boolean isSupported() {
        return MsaClientHolder.instance.isSupported();
    }

    @Override
    public String getOaid() {
        // An empty string, never null, is returned when unsupported, when no service is connected,
        // or when the remote call fails or yields null.
        if (!MsaClientHolder.instance.isSupported()) {
            return "";
        }
        MsaClient client = MsaClientHolder.instance;
        String id = null;
        try {
            if (client.service != null) {
                id = client.service.getOaid();
            }
        } catch (RemoteException e) {
            // ignored
        }
        return id == null ? "" : id;
    }

}
