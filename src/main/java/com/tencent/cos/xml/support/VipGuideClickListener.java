/*
 * Handles the VIP guide button: it logs a click event tagged with the dialog's function name,
 * opens the pay screen, then dismisses the dialog.
 */
package com.tencent.cos.xml.support;

import android.view.View;

public class VipGuideClickListener implements View.OnClickListener {

    public final VipGuideDialog dialog;

    public VipGuideClickListener(VipGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Analytics.logEvent("vip_guide_dialog", MessageBuilder.start("click_vip_").append(dialog.functionName).toString());
        // The pay screen opens before dismiss, while the dialog's context is still showing.
        PayScreenOpener.open(dialog.getContext());
        dialog.dismiss();
    }
}
