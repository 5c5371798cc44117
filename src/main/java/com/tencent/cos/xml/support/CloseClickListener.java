/*
 * Any click on a view this listener is set on dismisses the stored dialog; the clicked view itself
 * is ignored.
 */
package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was made for.
 */
public class CloseClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
