package com.tencent.cos.xml.support;

import android.view.View;

/**
 * The guest-login prompt's confirm button. The prompt's listener declares no action, so confirming
 * closes the prompt.
 */
public class SureClickListener implements View.OnClickListener {
    public final GuestLoginTipDialog dialog;

    public SureClickListener(GuestLoginTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
