/*
 * Forwards splash-ad events from the mediation SDK's listener to the app's own SplashAdListener of
 * the same simple name. Most events pass straight through, with two exceptions: a loaded response
 * is wrapped in SplashAdNodeImpl, and errors forward only the message, dropping the code.
 */
package com.tencent.cos.xml.support;

import com.zendeza.med.internal.splash.SplashAdListener;
import com.zendeza.mediation.SplashAdResponse;

public final class SplashAdCallbackWrapper implements SplashAdListener {

    public final com.tencent.cos.xml.support.SplashAdListener listener;

    public SplashAdCallbackWrapper(com.tencent.cos.xml.support.SplashAdListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }


    @Override
    public void onAdDismiss() {
        listener.onAdDismiss();
    }


    @Override
    public void onAdLoaded(SplashAdResponse splashAdResponse) {
        listener.onAdLoaded(new SplashAdNodeImpl(splashAdResponse));

    }

    @Override
    public void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public void onError(String code, String message) {

        listener.onError(message);
    }
}
