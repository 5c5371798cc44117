/*
 * Pairs a location under the JSON key "address" with weather data under "we_data", read by Gson,
 * as list item type 1.
 */
package com.module.weather.bean

import com.google.gson.annotations.SerializedName

class LocalWeatherInfo(@SerializedName("address") val address: HistoryWeInfoBean,
                       @SerializedName("we_data") val dataBean: WeatherListBean.DataBean) :BaseItemBean {
    override fun getItemType(): Int =1
}
