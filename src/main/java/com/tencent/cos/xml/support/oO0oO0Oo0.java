package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.view.View;

/**
 * Open of the retention dialog: closes the dialog and stays on the pay screen.
 */
public class oO0oO0Oo0 implements View.OnClickListener {
    public final Dialog dialog;
    public final u30070OO8O callback;

    public oO0oO0Oo0(Dialog dialog, u30070OO8O callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.O8〇oO8〇88();
    }
}
