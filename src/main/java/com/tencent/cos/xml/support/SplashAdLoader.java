package com.tencent.cos.xml.support;

import android.app.Activity;
import android.view.ViewGroup;

import mobi.android.mediation.SplashAdController;

/**
 * Loads a splash ad for a screen: the first slot, and the second slot when the first fails. The
 * listener gets the loaded splash and shows it into its container.
 */
public final class SplashAdLoader {

    public static void load(Activity activity, String slotId, String fallbackSlotId, ViewGroup container,
                            SplashAdListener listener) {
        SplashAdCallbackWrapper wrapper = new SplashAdCallbackWrapper(listener);
        if (slotId.equals(fallbackSlotId)) {
            new SplashAdController(activity, slotId, wrapper).load();
            return;
        }
        new SplashAdController(activity, slotId, new SplashAdCallbackWrapper(new SplashAdListener() {
            @Override
            public void onAdLoaded(SplashAdNode splashAdNode) {
                listener.onAdLoaded(splashAdNode);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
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
            public void onError(String message) {
                new SplashAdController(activity, fallbackSlotId, wrapper).load();
            }
        })).load();
    }
}
