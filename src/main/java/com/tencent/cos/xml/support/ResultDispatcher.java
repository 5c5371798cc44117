/*
 * Relays OAID results to a replaceable delegate. getInstance returns the instance held by
 * CompanionHolder, while the public constructor lets callers create separate ones.
 */
package com.tencent.cos.xml.support;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultDispatcher implements OaidResultCallback {
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public OaidResultCallback delegate;
    public CountDownLatch latch = null;
    public OaidProvider result = null;

    public ResultDispatcher() {
    }

    public static ResultDispatcher getInstance() {
        return CompanionHolder.Companion;
    }

    @Override
    public final void onResult(boolean success, OaidProvider oaidProvider) {
        // Any Throwable from the delegate, including Errors, is caught and dropped. The caller of
        // onResult never sees it.
        try {
            if (delegate != null) {
                delegate.onResult(success, oaidProvider);
            }
        } catch (Throwable ignored) {
        }
    }
}
