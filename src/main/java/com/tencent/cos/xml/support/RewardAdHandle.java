package com.tencent.cos.xml.support;

/**
 * A loaded reward ad as RewardAdLoadListener receives it.
 */
public interface RewardAdHandle {
    void show();
}
