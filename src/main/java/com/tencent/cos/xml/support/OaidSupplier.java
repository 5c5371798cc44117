/*
 * Reads the OAID by reflection from a provider object that IdProviderLoader holds, calling its
 * getOAID(Context) method with the stored context. Support requires both the loaded class and the
 * instance to be present. isReady always reports true, while setCallback and release do nothing.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class OaidSupplier implements OaidProvider
{
    public Context context;

    @Override
    public final void setCallback(final OaidResultCallback callback) {
    }

    @Override
    public final boolean isSupported() {
        return (IdProviderLoader.idProviderClass != null)
                && (IdProviderLoader.idProviderInstance != null);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final String getOaid() {
        String id = null;
        if (IdProviderLoader.idProviderInstance != null) {
            final String methodName = "getOAID";
            if (!TextUtils.isEmpty("getOAID")) {
                // Any reflection failure, missing method or non-string result is swallowed by the
                // Throwable catch, leaving id null.
                try {
                    final Method method = IdProviderLoader.idProviderClass.getMethod(methodName, Context.class);
                    final Object result = method.invoke(IdProviderLoader.idProviderInstance, context);
                    if (result != null) {
                        id = (String) result;
                    }
                } catch (Throwable t) {
                    // Reflection失败
                }
            }
        }
        // Null and empty results both come back as an empty string, so callers never receive null.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    @Override
    public final void release() {}

    public OaidSupplier(final Context context) {
        super();
        this.context = context;
    }
}
