package com.tencent.cos.xml.support;

import android.view.View;

/**
 * The reward dialog's cancel button: it closes the dialog.
 */
public class CancelClickListener implements View.OnClickListener {
    public final RewardDialogFragment fragment;

    public CancelClickListener(RewardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
