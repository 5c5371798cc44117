package com.tencent.cos.xml.support;

import android.text.TextUtils;
import android.view.View;

/**
 * The button of the default-prize dialog: with an ad slot (sign-in) the prize is given after the
 * rewarded video; without one (a draw, which gave it already) the dialog closes and
 * dismissCallback carries on.
 */
public class ActionClickListener implements View.OnClickListener {
    public final LuckyCatRewardDialog dialog;

    public ActionClickListener(LuckyCatRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!dialog.rewarded && !TextUtils.isEmpty(dialog.adId)) {
            AdLoaderFacade.loadRewardAd(dialog.getContext(), dialog.adId,
                    new AcquireClickListener.RewardedAction(() -> LuckyCatRewardDialog.applyReward(dialog, true)));
            return;
        }
        dialog.dismiss();
        if (dialog.dismissCallback != null) {
            dialog.dismissCallback.onDismiss();
        }
    }
}
