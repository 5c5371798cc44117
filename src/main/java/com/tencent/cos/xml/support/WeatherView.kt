package com.tencent.cos.xml.support

import com.module.weather.bean.WeatherListBean

/** The weather tab as WeatherPresenter sees it. */
interface WeatherView {
    fun showWeather(bean: WeatherListBean.DataBean)

    fun showError()
}
