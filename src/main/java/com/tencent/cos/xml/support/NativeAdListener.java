package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

/**
 * What a native ad load reports: the loaded ad, a click or an error.
 */
public interface NativeAdListener {
    void onAdLoaded(@NonNull AdHandle adHandle);

    void onAdClicked();

    void onError(@NonNull String message);
}
