/*
 * Obtains a value from a bound remote service for the calling app, passing it the app's package
 * name, a hex SHA-1 of the app's first signing certificate, and a string from the caller. The
 * package name and hash are worked out the first time they are needed and kept in fields, so later
 * calls reuse them. getSignedValue returns an empty string until the bound flag is true.
 * toggleBinding asks the connector to bind to the remote service or to unbind from it.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

public final class AdSignatureHelper {

    public OpenIdService remoteService = null;
    public String packageName = null;
    public String signatureHash = null;
    public BindHelper connector;
    public CountDownLatch bindLatch = new CountDownLatch(1);
    public ServiceConnection serviceConnection;
    public boolean bound = false;

    /**
     * The connection object gets this helper, so its callbacks can reach the shared fields.
     */
    public AdSignatureHelper() {
        serviceConnection = new SignatureServiceConnection(this);
    }

    /**
     * Returns "" when the helper is not bound, when the hash, raw or package name is empty, when
     * the remote result is empty, or when any step throws. Otherwise it returns the remote result.
     */
    public final String getSignedValue(Context context,String raw) {
        String realSign;
        String resp = "";
        try {
            if (!bound)
                return resp;

            if (TextUtils.isEmpty(packageName))
                packageName = context.getPackageName();
            if (TextUtils.isEmpty(signatureHash)) {
                realSign = null;
                Signature[] signature = null;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                    signature = packageInfo.signatures;
                } catch (Throwable ignored) {}
                if (signature != null && signature.length > 0) {
                    byte[] signBytes = signature[0].toByteArray();
                    try {
                        MessageDigest oMessageDigest = MessageDigest.getInstance("SHA1");
                        if (oMessageDigest != null) {
                            signBytes = oMessageDigest.digest(signBytes);
                            StringBuilder oSB = new StringBuilder();
                            for (byte sb : signBytes) {
                                // OR-ing with 256 always yields three hex digits, and substring(1,
                                // 3) keeps the low two, so every byte becomes exactly two
                                // lowercase characters; e.g. byte 0x0A gives "10a", then "0a".
                                String string = Integer.toHexString((sb & 255) | 256).substring(1, 3);
                                oSB.append(string);
                            }
                            realSign = oSB.toString();
                        }
                    } catch (Throwable ignored) {}
                }
                // A failed lookup or digest stores null, so the next call tries the computation
                // again.
                signatureHash = realSign;
            }
            if (TextUtils.isEmpty(signatureHash)
                    || TextUtils.isEmpty(raw)
                    || TextUtils.isEmpty(packageName))
                return "";

            resp = remoteService.callRemote(packageName, signatureHash, raw);
            return TextUtils.isEmpty(resp) ? "" : resp;
        } catch (Throwable ignored) {
            return resp;
        }
    }


    /**
     * Any failure from bind or unbind is swallowed, so the caller gets no sign that the change did
     * not happen.
     */
    public final void toggleBinding(boolean bind) {
        try {
            if (bind) {
                connector.bind(remoteService);
            } else {
                connector.unbind();
            }
        } catch (Throwable ignored) {

        }
    }
}
