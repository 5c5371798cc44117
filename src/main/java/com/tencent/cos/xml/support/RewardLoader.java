package com.tencent.cos.xml.support;

/**
 * The reward ad loader held in AdLoaders.
 */
public interface RewardLoader {
}
