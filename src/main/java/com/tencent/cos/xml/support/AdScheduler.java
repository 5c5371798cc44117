/*
 * Throttles and shows ads. scheduleShow posts a delayed showAd call on the shared heartbeat
 * handler. showAd drops the request when ads are disabled or the last show was too recent. Every
 * fifth accepted show loads a reward ad on a fixed slot, and the others load an interstitial on
 * the given slot.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

/**
 * 广告调度器
 */
public class AdScheduler {
    /**
     * Counts accepted shows across all slots; its value picks reward or interstitial.
     */
    public static int showCount=0;
    public static long lastShowTime =0;


    /**
     * 计划广告展示
     */
    public static void scheduleShow(String slotId,long delayMillis,long intervalSeconds){
        AppInitManager.Holder.INSTANCE
                .heartbeatHandler
                .postDelayed(()->{showAd(slotId,intervalSeconds);},delayMillis);
    }

    /**
     * 播放广告
     */
    public static void showAd(String slotId,long intervalSeconds) {
        if (AppState.isAdDisabled()) return;

        // Example: with intervalSeconds 30, a call 12,000 ms after the last show is dropped
        // because 12,000 < 30,000. With lastShowTime still 0, the gap is the full epoch time, so
        // the first call passes.
        if (Math.abs(lastShowTime - System.currentTimeMillis())< intervalSeconds *1000){
            return;
        }
        showCount++;
        lastShowTime = System.currentTimeMillis();
        // 每第5次展示改为激励广告
        if (showCount % 5 ==0 && showCount>1){
            AdLoaderFacade.loadRewardAd(AppInitManager.Holder.INSTANCE.application, "940201",new SimpleAdListener(){
                @Override
                public void onLoaded(@NonNull RewardAdHandle ad) {
                    ad.show();
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onError(@NonNull String errMsg) {

                }

                @Override
                public void onFinish(boolean isVerify) {

                }

                @Override
                public void onClick() {

                }

            });
            // Returning here keeps an interstitial from also loading on a reward turn.
            return;
        }

        // 调用 loadInterstitialAd
        AdLoaderFacade.loadInterstitialAd(AppInitManager.Holder.INSTANCE.getContext(), slotId, new AdShowListener() {
            @Override
            public void onLoaded(@NonNull InterstitialAdHandle adView) {
                adView.show(new InterstitialShowCallback(adView));
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onError(@NonNull String errMsg) {

            }

            @Override
            public void onClick() {

            }
        });
    }
}
