package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

/**
 * What an interstitial load reports: the loaded ad, its close, a click or an error.
 */
public interface AdShowListener {
    void onLoaded(@NonNull InterstitialAdHandle adHandle);

    void onAdClosed();

    void onError(@NonNull String errMsg);

    void onClick();
}
