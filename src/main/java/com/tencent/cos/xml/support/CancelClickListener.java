package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.view.View;

/**
 * A cancel button: it closes what it belongs to, the reward dialog or the guest-login prompt.
 */
public class CancelClickListener implements View.OnClickListener {
    public final Runnable dismiss;

    public CancelClickListener(RewardDialogFragment fragment) {
        this.dismiss = fragment::dismiss;
    }

    public CancelClickListener(Dialog dialog) {
        this.dismiss = dialog::dismiss;
    }

    @Override
    public void onClick(View v) {
        dismiss.run();
    }
}
