package com.tencent.cos.xml.support;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.st.few.flash.ui.act.LdLauncher;

/**
 * The launcher's splash listener: a loaded splash is shown in the launcher's main_ad_container.
 * A dismissed splash goes on to MainActivity; otherwise the launcher's own SplashTimer does.
 */
public class SplashAdCallback implements SplashAdListener {
    public final LdLauncher launcher;

    public SplashAdCallback(LdLauncher launcher) {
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
        LdLauncher.Companion.openMain(launcher);
    }

    @Override
    public void onError(@NonNull String message) {
        AppLogger.log("应用开屏 冷启动 -------》onError " + message);
    }
}
