/*
 * Click listener holding one SignProgressView, created with it and set on a view of the sign row;
 * the tip it shows depends only on that bound view and the fixed value 2.
 */
package com.tencent.cos.xml.support;

import android.view.View;

import com.seltalia.coin.view.SignProgressView;

public class SignDayTwoClickListener implements View.OnClickListener {
    public final SignProgressView progressView;

    public SignDayTwoClickListener(SignProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onClick(View v) {
        // Each click only shows the signed tip toast, passing 2.
        SignProgressView.showSignedTipToast(progressView,2);
    }
}
