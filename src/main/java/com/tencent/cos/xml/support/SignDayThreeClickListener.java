package com.tencent.cos.xml.support;

import android.view.View;

import com.seltalia.coin.view.SignProgressView;

/**
 * Responds to a click by asking the given sign progress view to show its signed tip toast, passing
 * the value 3.
 */
public class SignDayThreeClickListener implements View.OnClickListener {

    public final SignProgressView signProgressView;

    public SignDayThreeClickListener(SignProgressView view) {
        this.signProgressView = view;
    }

    @Override
    public void onClick(View v) {
        SignProgressView.showSignedTipToast(this.signProgressView, 3);
    }
}
