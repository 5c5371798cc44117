/*
 * Runnable that makes a VipGuideDialog's close button visible when run; the dialog reference is
 * held until then.
 */
package com.tencent.cos.xml.support;

import android.view.View;

public class ShowViewTask implements Runnable {
    public final VipGuideDialog dialog;
    public ShowViewTask(VipGuideDialog vipGuideDialog){
        this.dialog = vipGuideDialog;
    }
    @Override
    public void run() {
        dialog.closeButton.setVisibility(View.VISIBLE);
    }
}
