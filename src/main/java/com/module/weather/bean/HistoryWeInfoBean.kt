/*
 * Holds a city, province and city id, read by Gson from the JSON keys city, province and city_id,
 * for use as a list item.
 */
package com.module.weather.bean

import com.google.gson.annotations.SerializedName

data class HistoryWeInfoBean(
    @SerializedName("city") val city: String,
    @SerializedName("province") val province: String,
    @SerializedName("city_id") val cityId: String,
) : BaseItemBean {
    override fun toString(): String {
        return "HistoryWeInfoBean(city='$city', province='$province', cityId='$cityId')"
    }

    /**
     * Returns 1, the same value LocalWeatherInfo returns.
     */
    override fun getItemType() = 1

}
