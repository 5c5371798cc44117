package com.tencent.cos.xml.support;

/**
 * Base for reward ad listeners written in place.
 */
public abstract class SimpleAdListener implements RewardAdLoadListener {
}
