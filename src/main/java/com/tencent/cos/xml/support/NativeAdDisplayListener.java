/*
 * Shows a loaded native ad inside the Me screen fragment. On load it checks that the fragment's
 * activity is alive and that the container view exists. It then makes the container visible and
 * attaches the ad into the inner ad view. Clicks are ignored, and errors are only null-checked.
 */
package com.tencent.cos.xml.support;

import android.view.View;
import android.widget.RelativeLayout;

import org.jetbrains.annotations.NotNull;

public final class NativeAdDisplayListener implements NativeAdListener {

    public final MeFragment host;

    public NativeAdDisplayListener(MeFragment host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(@NotNull AdHandle p0) {
        AppContextHolder.checkParameterNotNull(p0, "p0");
        WeatherLog.log("native loaded");
        // If the activity is gone or the container view is not yet inflated, the loaded ad is
        // dropped without being shown.
        if (AppUtils.isActivityAlive(host.getActivity())
            && host._$_findCachedViewById(ViewIds.me_viewGroup4) != null) {
            RelativeLayout relativeLayout = (RelativeLayout) host._$_findCachedViewById(ViewIds.me_viewGroup4);
            AppContextHolder.checkValueNotNull(relativeLayout, "me_viewGroup4");
            relativeLayout.setVisibility(View.VISIBLE);
            WeatherLog.log("native show adViewGroup= " + host._$_findCachedViewById(ViewIds.me_viewGroup4));
            // The ad handle is cast to LoadedAd to attach it; a handle of another type would fail
            // the cast.
            RelativeLayout relativeLayout1 = (RelativeLayout) host._$_findCachedViewById(ViewIds.me_adView4);
            ((LoadedAd) p0).attachTo(relativeLayout1);
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(@NotNull String p0) {
        AppContextHolder.checkParameterNotNull(p0, "p0");
    }
}
