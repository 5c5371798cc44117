package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import com.module.weather.ui.act.FortyDayWeAct;

/**
 * The reward ad in front of the 40-day forecast: shown once loaded; a finished (rewarded) view
 * unlocks the forecast for this user and opens it.
 */
public class AdRewardCallback implements RewardAdLoadListener {

    public final WeatherHomeFragment fragment;

    public AdRewardCallback(WeatherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(@NonNull RewardAdHandle ad) {
        LoadingDialogHelper.Holder.instance.hide();
        ad.show();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onFinish(boolean rewarded) {
        if (!rewarded) {
            return;
        }
        AdUtils.putBooleanPref(UserManager2.userId() + "_40day_unlock", true);
        if (fragment.isAdded()) {
            fragment.updateFortyDayEntry();
        }
        FortyDayWeAct.start(GlobalMgr.getInstance().getContext(), WeatherHomeFragment.sListBean.getCityid());
    }

    @Override
    public void onError(@NonNull String message) {
        LoadingDialogHelper.Holder.instance.hide();
        ToastUtil.show(message);
    }
}
