package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Cancel of the retention dialog: closes the dialog and leaves the screen it belongs to.
 */
public class u3007u30078u30070O08O implements View.OnClickListener {
    public final Dialog dialog;
    public final u30070OO8O callback;

    public u3007u30078u30070O08O(Dialog dialog, u30070OO8O callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.〇Ooo();
        Activity activity = dialog.getOwnerActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
