/*
 * Handles the unlock button of a VipGuideDialog. It logs a click event tagged with the dialog's
 * function name and dismisses the dialog. A logged-in user is reported as unlocked at once;
 * otherwise a reward-ad load starts, with the dialog's isUnlocking flag guarding against repeat
 * taps.
 */
package com.tencent.cos.xml.support;

import android.view.View;

public class UnlockClickListener implements View.OnClickListener {

    public final VipGuideDialog dialog;

    public UnlockClickListener(VipGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Analytics.logEvent("vip_guide_dialog", MessageBuilder.build("click_unlock_").append(dialog.functionName).toString());
        dialog.dismiss();
        if (AppState.isLoggedIn()) {
            dialog.listener.onUnlocked();
        } else if (dialog.isUnlocking) {
            ToastUtil.show("请勿重复点击哦~");
        } else {
            dialog.isUnlocking = true;
            if (dialog.activity == null || dialog.activity.isFinishing()) {
                return;
            }
            WeatherLog.log("---------------->>> 强推激励视频 准备实时加载");
            LoadingDialogHelper helper = LoadingDialogHelper.Holder.INSTANCE;
            try {
                // Clearing pending handler work first leaves at most one delayed loading-dialog
                // task queued, set to run 100 ms later, while the ad load below starts
                // immediately.
                helper.handler.removeCallbacksAndMessages(null);
                helper.handler.postDelayed(new ShowLoadingTask(helper, dialog.activity, false,
                        "正在请求..."), 100L);
            } catch (Exception e) {}
            AdLoaderFacade.loadRewardAd(
                    dialog.activity.getApplicationContext(), dialog.adUnitId,
                    dialog.callback);
        }
    }
}
