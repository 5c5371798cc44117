package com.tencent.cos.xml.support;

/**
 * The reward ad loader: loads go through RewardAdLoadCallback.
 */
public class RewardLoaderImpl implements RewardLoader {
}
