package com.tencent.cos.xml.support;

import android.view.View;

/**
 * The reward dialog's confirm button: it closes the dialog.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final RewardDialogFragment fragment;

    public ConfirmClickListener(RewardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
