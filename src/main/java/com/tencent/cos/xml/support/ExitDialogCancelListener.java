/*
 * Cancel click of the retention dialog: it dismisses the dialog, tells the callback, then finishes
 * the activity under the dialog's context.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Cancel of the retention dialog: closes the dialog and leaves the screen it belongs to.
 */
public class ExitDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ExitDialogCallback callback;

    public ExitDialogCancelListener(Dialog dialog, ExitDialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onCancel();
        Context context = dialog.getContext();
        // The dialog's context may wrap the activity in several ContextWrapper layers, so each
        // layer is unwrapped until an Activity turns up or no wrapper is left.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // With no Activity underneath, only the dialog closes.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
