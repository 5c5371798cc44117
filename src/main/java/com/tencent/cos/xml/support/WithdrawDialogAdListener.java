/*
 * Puts a loaded native ad into a container view and reveals the dialog root if it was gone. Errors
 * and clicks are ignored.
 */
package com.tencent.cos.xml.support;

import android.view.View;
import android.widget.RelativeLayout;

import org.jetbrains.annotations.NotNull;

public final class WithdrawDialogAdListener implements NativeAdListener {

    public final RelativeLayout dialogRoot;
    public final RelativeLayout container;

    public WithdrawDialogAdListener(RelativeLayout container, RelativeLayout dialogRoot) {
        super();
        this.container = container;
        this.dialogRoot = dialogRoot;
    }

    @Override
    public void onAdLoaded(@NotNull AdHandle nativeNode) {
        if (container == null) {
            return;
        }
        // Clearing first keeps only the newest ad in the container when a second load arrives.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        nativeNode.attachTo(container);

        // Only GONE is switched to VISIBLE; an INVISIBLE root stays as it is.
        if (dialogRoot != null && dialogRoot.getVisibility() == View.GONE) {
            dialogRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(@NotNull String errCode) {

    }

    @Override
    public void onAdClicked() {

    }
}
