/*
 * Click handler that dismisses the shared gold dialog held in AdUtils and then calls the reward
 * callback if one was given.
 */
package com.tencent.cos.xml.support;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final GoldRewardCallback callback;

    public DialogDismissClickListener(GoldRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AdUtils.goldDialog.dismiss();
        if (callback != null) {
            callback.onReward();
        }
    }
}
