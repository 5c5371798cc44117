package com.tencent.cos.xml.support;

/**
 * The loaders AdLoaderFacade passes its loads to; init creates them once the ad SDK starts.
 */
public final class AdLoaders {
    public static RewardLoader rewardLoader;
    public static InterstitialLoader interLoader;
    public static NativeLoader nativeLoader;

    public static void init() {
        rewardLoader = new RewardLoaderImpl();
        interLoader = new InterstitialLoaderImpl();
        nativeLoader = new NativeLoaderImpl();
        AdComponentHolder.setCommonInter(interLoader);
    }
}
