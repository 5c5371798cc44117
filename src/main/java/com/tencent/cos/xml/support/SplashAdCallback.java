package com.tencent.cos.xml.support;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * The launcher's splash listener: a loaded splash is shown in the launcher's main_ad_container.
 * The launcher's own SplashTimer takes it on to MainActivity, whether the ad shows or fails.
 */
public class SplashAdCallback implements SplashAdListener {
    public final Activity launcher;

    public SplashAdCallback(Activity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onAdLoaded(@NonNull SplashAdNode splashAdNode) {
        if (!AdUtils.isActivityAlive(launcher)) {
            return;
        }
        ViewGroup container = launcher.findViewById(ViewIds.main_ad_container);
        ((SplashAdNodeImpl) splashAdNode).ad.show(container);
    }

    @Override
    public void onAdShow() {
        AppLogger.log("应用开屏 冷启动 -------》onAdShow");
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismiss() {
        AppLogger.log("应用开屏 冷启动 -------》onAdDismiss");
    }

    @Override
    public void onError(@NonNull String message) {
        AppLogger.log("应用开屏 冷启动 -------》onError " + message);
    }
}
