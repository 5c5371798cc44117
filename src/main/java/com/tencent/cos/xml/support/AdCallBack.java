package com.tencent.cos.xml.support;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A native ad load as the weather tab listens to it: the ad arrives as a view ready to add,
 * errors and clicks under their own names. It is the NativeAdListener AdLoaderFacade takes.
 */
public interface AdCallBack extends NativeAdListener {
    void onAdError(String msg);

    void onAdLoaded(View view);

    void onAdShow();

    void onAdTick(long millisUntilFinished);

    void onAdDismissed();

    void onAdClick();

    @Override
    default void onAdLoaded(@NonNull AdHandle adHandle) {
        FrameLayout box = new FrameLayout(GlobalMgr.getInstance().getContext());
        adHandle.attachTo(box);
        onAdLoaded(box);
    }

    @Override
    default void onAdClicked() {
        onAdClick();
    }

    @Override
    default void onError(@NonNull String message) {
        onAdError(message);
    }
}
