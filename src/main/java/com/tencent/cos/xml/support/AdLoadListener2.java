package com.tencent.cos.xml.support;

import android.view.View;
import android.widget.RelativeLayout;

import org.jetbrains.annotations.NotNull;

public final class AdLoadListener2 implements NativeAdListener {

    public final RelativeLayout fallbackView;
    public final RelativeLayout container;

    public AdLoadListener2(RelativeLayout container, RelativeLayout fallbackView) {
        super();
        this.container = container;
        this.fallbackView = fallbackView;
    }

    @Override
    public void onAdLoaded(@NotNull AdHandle nativeNode) {
        if (container == null) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        nativeNode.attachTo(container);

        if (fallbackView != null && fallbackView.getVisibility() == View.GONE) {
            fallbackView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(@NotNull String errCode) {

    }

    @Override
    public void onAdClicked() {

    }
}
