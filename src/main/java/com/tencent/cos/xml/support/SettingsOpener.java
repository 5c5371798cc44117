package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the VIP screen (the manifest's com.sdk.globals.payment.ui.PayActivity).
 */
public final class SettingsOpener {

    public static void open(Context context) {
        Intent intent = new Intent().setClassName(context, "com.sdk.globals.payment.ui.PayActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
}
