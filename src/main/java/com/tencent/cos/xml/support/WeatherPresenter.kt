/*
 * Requests weather data, adding the saved default city when there is one, and forwards either the
 * data or an error to the attached WeatherView.
 */
package com.tencent.cos.xml.support

import android.app.Activity
import android.text.TextUtils
import com.module.weather.bean.WeatherListBean

class WeatherPresenter(view: WeatherView?) : BasePresenter<WeatherView?>(view) {
    /**
     * 获取天气
     *
     * @param ctx Activity
     */
    fun requestWeather(ctx: Activity) {
        val map = ConcurrentStringStore()
        map.put("appid", "YOUR_APP_ID")
        map.put("appsecret", "YOUR_APP_SECRET")
        map.put("version", "v9")
        // The city parameter is added only when a non-empty address is stored. Otherwise the
        // request goes out without a city.
        val defaultAddress = SPUtils.getInstance().getString("a_p_p_de_f_ad_r_s", "")
        if (!TextUtils.isEmpty(defaultAddress)) {
            map.put("city", defaultAddress)
        }
        HttpClient.instance
            .request("https://v0.yiketianqi.com/api", map, object : HttpCallback {
                override fun onSuccess(data: Any?) {
                    // The view shows weather only when both the bean and its inner data are
                    // non-null. Otherwise it shows an error, and a null view skips both calls.
                    val listBean = data as WeatherListBean.DataBean?
                    LogUtils.logError("requestData onSuccess listBean = $listBean")
                    if (listBean != null && listBean.getData() != null) {
                        view?.showWeather(listBean)
                    } else {
                        view?.showError()
                    }
                }

                // A failed request also shows the error state, so the view cannot tell it apart
                // from an empty response.
                override fun onFailure(e: HttpException?) {
                    view?.showError()
                }
            }, WeatherListBean.DataBean::class.java)
    }
}
