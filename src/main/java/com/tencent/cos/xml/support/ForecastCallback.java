package com.tencent.cos.xml.support;

import com.module.weather.bean.FortyDayInfoBean;
import com.module.weather.ui.act.FortyDayWeAct;

/** The 40-day reply: hides the loading dialog and lists the days; a failed reply only hides it and says so. */
public class ForecastCallback implements HttpCallback {

    public final FortyDayWeAct activity;

    public ForecastCallback(FortyDayWeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        LoadingDialogHelper.instance.hide();
        FortyDayInfoBean bean = (FortyDayInfoBean) data;
        if (bean != null) {
            FortyDayWeAct.bindForecastList(activity, bean);
        }
    }

    @Override
    public void onFailure(HttpException exception) {
        LoadingDialogHelper.instance.hide();
        ToastUtil.show("请求40日天气数据失败");
    }
}
