/*
 * Click listener that shows the signed-tip toast for its SignProgressView, always passing 1 as the
 * number argument.
 */
package com.tencent.cos.xml.support;

import android.view.View;

import com.seltalia.coin.view.SignProgressView;

public class SignDayOneClickListener implements View.OnClickListener {

    public final SignProgressView signProgressView;

    public SignDayOneClickListener(SignProgressView signProgressView) {
        this.signProgressView = signProgressView;
    }

    @Override
    public void onClick(View v) {
        SignProgressView.showSignedTipToast(signProgressView, 1);
    }

}
