package com.tencent.cos.xml.support;

import com.sdk.globals.payment.ui.PayActivity;

/**
 * PayCountdownTimer under an obfuscated name.
 */
public class O8O0 extends PayCountdownTimer {

    public O8O0(PayActivity activity, long millisInFuture, long countDownInterval) {
        super(activity, millisInFuture, countDownInterval);
    }
}
