/*
 * Click listener that dismisses the ScreenshotDialog it was built with, whatever view was clicked.
 */
package com.tencent.cos.xml.support;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final ScreenshotDialog dialog;

    public DismissClickListener(ScreenshotDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
