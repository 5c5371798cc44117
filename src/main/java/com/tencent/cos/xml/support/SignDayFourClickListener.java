/*
 * A click handler that shows the signed tip toast of the SignProgressView it was built with.
 */
package com.tencent.cos.xml.support;

import android.view.View;

import com.seltalia.coin.view.SignProgressView;

public class SignDayFourClickListener implements View.OnClickListener {
    public final SignProgressView progressView;

    public SignDayFourClickListener(SignProgressView view) {
        this.progressView = view;
    }

    /**
     * Passes this view and the fixed argument 4 to showSignedTipToast.
     */
    public void onClick(View v) {
        // The clicked view v is ignored, so every cell wired to this listener gives the same
        // toast.
        SignProgressView.showSignedTipToast(progressView, 4);
    }
}
