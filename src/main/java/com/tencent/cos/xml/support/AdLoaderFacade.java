/*
 * Static entry points for loading reward, interstitial and native ads, and for asking whether a
 * reward ad is ready. Each method first null-checks its arguments, then reads the matching loader
 * from AdLoaders and stops with throwUninitializedProperty if that loader was never set. Reward
 * and interstitial loads pass the slot id to the SDK's static loadAd, with a callback that wraps
 * the loader and the caller's listener. Native loads go straight to the loader instance.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

import kotlin.jvm.JvmStatic;

import mobi.android.RewardAd;
import mobi.android.mediation.ZytInterstitialAd;

import org.jetbrains.annotations.NotNull;

public final class AdLoaderFacade {

    @JvmStatic
    public static final void loadRewardAd(@NotNull Context ctx, @NotNull String slotId, @NotNull RewardAdLoadListener listener) {
        AppContextHolder.checkParameterNotNull(ctx, "ctx");
        AppContextHolder.checkParameterNotNull(slotId, "slotId");
        AppContextHolder.checkParameterNotNull(listener, "listener");
        RewardLoader rewardLoader = AdLoaders.rewardLoader;
        if (rewardLoader == null) {
            AppContextHolder.throwUninitializedProperty("rewardLoader");
            throw null;
        }
        // The cast assumes the registered loader is a RewardLoaderImpl; any other implementation
        // fails here with ClassCastException.
        RewardLoaderImpl rewardLoaderImpl = (RewardLoaderImpl) rewardLoader;
        RewardAd.loadAd(slotId, new RewardAdLoadCallback(rewardLoaderImpl, listener));
    }

    @JvmStatic
    public static final void loadInterstitialAd(@NotNull Context ctx, @NotNull String slotId, @NotNull AdShowListener listener) {
        AppContextHolder.checkParameterNotNull(ctx, "ctx");
        AppContextHolder.checkParameterNotNull(slotId, "slotId");
        AppContextHolder.checkParameterNotNull(listener, "listener");
        InterstitialLoader interLoader = AdLoaders.interLoader;
        if (interLoader == null) {
            AppContextHolder.throwUninitializedProperty("interLoader");
            throw null;
        }
        // As with reward loads, a registered loader that is not an InterstitialLoaderImpl fails
        // this cast.
        InterstitialLoaderImpl interLoaderImpl = (InterstitialLoaderImpl) interLoader;
        ZytInterstitialAd.loadAd(slotId, new InterstitialLoadCallback(interLoaderImpl, listener));
    }

    @JvmStatic
    public static final void loadNativeAd(@NotNull Context ctx, int width, int height, @NotNull String slotId, @NotNull NativeAdListener listener) {
        AppContextHolder.checkParameterNotNull(ctx, "ctx");
        AppContextHolder.checkParameterNotNull(slotId, "slotId");
        AppContextHolder.checkParameterNotNull(listener, "listener");
        NativeLoader nativeLoader = AdLoaders.nativeLoader;
        if (nativeLoader == null) {
            AppContextHolder.throwUninitializedProperty("nativeLoader");
            throw null;
        }
        // The loader takes slotId before width and height, which is not the order this method
        // receives them in.
        nativeLoader.loadAd(ctx, slotId, width, height, listener);
    }


    @JvmStatic
    public static final boolean isRewardReady(@NotNull String slotId) {
        AppContextHolder.checkParameterNotNull(slotId, "slotId");
        // The loader is only checked for presence; the readiness answer comes straight from the
        // SDK's RewardAd.isReady.
        if (AdLoaders.rewardLoader == null) {
            AppContextHolder.throwUninitializedProperty("rewardLoader");
            throw null;
        }
        return RewardAd.isReady(slotId);
    }
}
