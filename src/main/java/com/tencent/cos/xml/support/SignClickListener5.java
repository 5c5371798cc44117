package com.tencent.cos.xml.support;

import android.view.View;

import com.seltalia.coin.view.SignProgressView;

public class SignClickListener5 implements View.OnClickListener {
    public final SignProgressView progressView;

    public SignClickListener5(SignProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onClick(View v) {
        SignProgressView.showSignedTipToast(progressView, 5);
    }
}
