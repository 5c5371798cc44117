package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

/**
 * What a splash load reports to the screen: the loaded splash, then its show, click and dismiss,
 * or an error.
 */
public interface SplashAdListener {
    void onAdLoaded(@NonNull SplashAdNode splashAdNode);

    void onAdShow();

    void onAdClicked();

    void onAdDismiss();

    void onError(@NonNull String message);
}
