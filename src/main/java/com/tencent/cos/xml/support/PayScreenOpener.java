package com.tencent.cos.xml.support;

import android.content.Context;

import com.sdk.globals.payment.ui.PayActivity;

/**
 * Opens the VIP screen (the Me tab's VIP block, the VIP-guide dialog's VIP button).
 */
public class PayScreenOpener {

    public static void open(Context context) {
        PayActivity.launch(context);
    }
}
