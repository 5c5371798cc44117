/*
 * Handles the load, show and finish events of a rewarded ad for one event type. A loaded ad is
 * shown at once and errors are only logged. When playback ends, the reward result goes to the
 * presenter and the host then starts loading the next reward ad. On show, a stored count is read
 * from encrypted preferences, and a toast appears when that count is zero or less.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

public class AdPlayListener implements RewardAdLoadListener {

    public final LuckyPhonePresenter host;
    public final int eventType;

    public AdPlayListener(LuckyPhonePresenter host, int eventType) {
        this.host = host;
        this.eventType = eventType;
    }

    /**
     * Shows the ad as soon as it loads.
     */
    @Override
    public void onLoaded(@NonNull RewardAdHandle event) {
        Logger.log("showAdFromCache onLoaded eventType " + eventType);
        event.show();
    }

    @Override
    public void onError(@NonNull String errCode) {
        Logger.log("showAdFromCache onError eventType " + eventType + ",errCode = " + errCode);
    }

    @Override
    public void onFinish(boolean isReward) {
        Logger.logTagged("LuckyPhoneDrawLog", "showAdFromCache video play finish isReward = " + isReward);
        LuckyPhonePresenter.onVideoRewardResult(host, isReward, eventType);
        // This runs only after the presenter has the reward result. It starts loading the next ad.
        host.loadRewardAd();
    }

    @Override
    public void onShow() {
        // Without a stored draw chance, tell the user the draw opens after the video
        if (((Number) KotlinUtils.readPrefValue(0, SecurePrefs.Holder.INSTANCE, AppContext.get(),
                "e_r_a_c_l_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_c_h_n_e",
                "EncryptSharedPref.getIns\u2026ME, LUCKY_DRAW_CHANCE, 0)")).intValue() <= 0) {
            ToastUtil.show("\u89c2\u770b\u5b8c\u89c6\u9891\u5c31\u53ef\u4ee5\u62bd\u5956\u4e86\u54e6~");
        }
    }

    @Override
    public void onClick() {

    }
}
