/*
 * Adapts an AuthTask to LoadingHooks.Callback, doing nothing on a() and forwarding b() to the held
 * task.
 */
package com.tencent.cos.xml.rbsq;

import com.alipay.sdk.app.AuthTask;

public class AuthTaskLoadingCallback implements LoadingHooks.Callback {

    public final AuthTask authTask;

    public AuthTaskLoadingCallback(AuthTask authTask) {
        this.authTask = authTask;
    }

    /**
     * Left empty, so this callback event has no effect.
     */
    @Override
    public void a() {

    }

    @Override
    public void b() {
        authTask.O8〇oO8〇88();
    }
}
