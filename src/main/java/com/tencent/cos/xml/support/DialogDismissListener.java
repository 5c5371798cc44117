/*
 * Click handler that tells a RedPacketDialog callback the dialog is ready and then dismisses the
 * dialog. Only the dialog and the callback are kept from the constructor's arguments.
 */
package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
	public final Dialog dialog;
	public final RedPacketDialog.DialogCallback listener;

	@Override
	public final void onClick(View v) {
        // The callback is optional; the dialog is dismissed either way, and only after the
        // callback has run.
        if (listener != null) {
            listener.onReady();
        }

        this.dialog.dismiss();
    }
    
    /**
     * context, money, vertical and dialog2 are accepted but never stored.
     */
    public DialogDismissListener(Dialog dialog, Context context, RedPacketDialog.DialogCallback dialogCallback, int money, boolean vertical, Dialog dialog2) {
        super();
        this.dialog = dialog;
        this.listener = dialogCallback;
    }
}
