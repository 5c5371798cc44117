package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.view.View;

/**
 * Open of the retention dialog: closes the dialog and stays on the pay screen.
 */
public class ExitDialogOpenListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ExitDialogCallback callback;

    public ExitDialogOpenListener(Dialog dialog, ExitDialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onOpen();
    }
}
