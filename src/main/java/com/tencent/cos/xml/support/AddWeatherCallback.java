/*
 * Counts the responses to a batch of weather requests and gathers their results for
 * AddWeAddressAct. Each instance shares the counter IntRef and the localInfos list with the other
 * callbacks of the same batch. Every success or failure raises the shared count, then passes that
 * count, the weatherList size and the gathered list to AddWeAddressAct.updateListIfMatch.
 */
package com.tencent.cos.xml.support;

import com.module.weather.bean.HistoryWeInfoBean;
import com.module.weather.bean.LocalWeatherInfo;
import com.module.weather.bean.WeatherListBean;
import com.module.weather.ui.act.AddWeAddressAct;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref.IntRef;

import org.jetbrains.annotations.Nullable;

public final class AddWeatherCallback implements HttpCallback {
    public final AddWeAddressAct activity;
    public final IntRef counter;
    public final HistoryWeInfoBean historyInfo;
    public final ArrayList localInfos;
    public final ArrayList weatherList;

    public AddWeatherCallback(AddWeAddressAct activity, IntRef counter, ArrayList weatherList, ArrayList localInfos, HistoryWeInfoBean historyInfo) {
        this.activity = activity;
        this.counter = counter;
        this.weatherList = weatherList;
        this.localInfos = localInfos;
        this.historyInfo = historyInfo;
    }

    @Override
    public void onSuccess(Object data) {
        WeatherListBean.DataBean listBean = (WeatherListBean.DataBean) data;
        counter.element++;

        AppLogger.d("requestData init onSuccess listBean = " + listBean + ",count = " + counter.element
                + ",size = " + weatherList.size());

        // Only responses with non-null data become a LocalWeatherInfo, so localInfos can be
        // shorter than the count: with 3 requests and one empty answer, the count reaches 3 while
        // the list holds 2 entries.
        if (listBean != null && listBean.getData() != null) {
            KotlinIntrinsics.checkNotNull(historyInfo, "historyWeInfoBean");
            localInfos.add(new LocalWeatherInfo(historyInfo, listBean));
        }

        AddWeAddressAct.updateListIfMatch(activity, counter.element, weatherList.size(), localInfos);
    }

    @Override
    public void onFailure(@Nullable HttpException exception) {
        // The pre-increment counts a failed request before the call, just as onSuccess counts a
        // success.
        AddWeAddressAct.updateListIfMatch(activity, ++counter.element, weatherList.size(), localInfos);
    }
}
