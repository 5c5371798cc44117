package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

/**
 * What a reward ad load reports: the loaded ad, then its show, click, finish (with or without the
 * reward) or an error.
 */
public interface RewardAdLoadListener {
    void onLoaded(@NonNull RewardAdHandle ad);

    void onShow();

    void onClick();

    void onFinish(boolean rewarded);

    void onError(@NonNull String message);
}
