/*
 * A click on the day-five cell shows the progress view's signed tip toast with the fixed value 5.
 */
package com.tencent.cos.xml.support;

import android.view.View;

import com.seltalia.coin.view.SignProgressView;

public class SignDayFiveClickListener implements View.OnClickListener {
    public final SignProgressView progressView;

    public SignDayFiveClickListener(SignProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is not used; only the progress view stored at construction reaches
        // the toast.
        SignProgressView.showSignedTipToast(progressView, 5);
    }
}
