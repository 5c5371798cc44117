/*
 * Reacts to native ad callbacks for a MoreFunctionFragment host. When an ad loads, it reveals the
 * host's ad container and attaches the ad to the ad view inside it. Click events are ignored, and
 * errors are only checked for a non-null message.
 */
package com.tencent.cos.xml.support;

import android.view.View;
import android.widget.RelativeLayout;

import org.jetbrains.annotations.NotNull;

/**
 * 原生广告回调
 */
public final class NativeAdLoadListener implements NativeAdListener {

    public final MoreFunctionFragment host;

    public NativeAdLoadListener(MoreFunctionFragment fragment) {
        super();
        this.host = fragment;
    }

    @Override
    public void onAdLoaded(@NotNull AdHandle adResponse) {
        AppContextHolder.checkNotNullParameter(adResponse, "p0");
        AppLogger.log("native loaded");
        // Nothing happens if the host's activity is no longer alive or the container view is
        // missing, so a callback arriving after the screen is gone leaves the UI untouched.
        if (AppUtils.isActivityAlive(host.getActivity())) {
            if (this.host.findViewById(ViewIds.function_viewGroup4) != null) {
                RelativeLayout adViewsContainer = (RelativeLayout) this.host.findViewById(ViewIds.function_viewGroup4);
                AppContextHolder.checkNotNullExpressionValue(adViewsContainer, "function_viewGroup4");
                adViewsContainer.setVisibility(View.VISIBLE);
                AppLogger.log("native show adViewGroup= " + this.host.findViewById(ViewIds.function_viewGroup4));
                RelativeLayout adViewGroup = (RelativeLayout) this.host.findViewById(ViewIds.function_adView4);
                adResponse.attachTo(adViewGroup);
            }
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(@NotNull String error) {
        AppContextHolder.checkNotNullParameter(error, "p0");
    }
}
