/*
 * Fills a layout container with a loaded native ad: onAdLoaded clears the container, attaches the
 * ad handle to it and shows the placeholder, while clicks and errors do nothing.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class AdContainerListener implements NativeAdListener {

    public final RelativeLayout container;

    public final RelativeLayout placeholder;

    public final Context context;

    public AdContainerListener(Context context, RelativeLayout container, RelativeLayout placeholder) {
        this.context = context;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLoaded(@NonNull AdHandle adHandle) {
        // Nothing is attached when AdUtils.isActivityAlive reports the context's activity as not
        // alive.
        if (!AdUtils.isActivityAlive(context)) {
            return;
        }
        if (this.container == null) {
            return;
        }
        // Clearing first leaves only the newly loaded ad in the container.
        if (this.container.getChildCount() > 0) {
            this.container.removeAllViews();
        }
        adHandle.attachTo(this.container);
        // Only GONE is switched to VISIBLE; an INVISIBLE placeholder keeps its state.
        if (placeholder.getVisibility()==View.GONE){
            placeholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(@NonNull String message) {
    }
}
