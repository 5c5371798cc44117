/*
 * Fills one row per hourly forecast entry with the hour text, the temperature with a degree sign,
 * the wind direction and speed text, and an icon resolved from the wea_img code through
 * WeatherTypeMapper.
 */
package com.module.weather.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.module.weather.bean.WeatherListBean
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.ViewIds
import com.tencent.cos.xml.support.WeatherTypeMapper

class WeatherHourAdapter(list: ArrayList<WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean>) : BaseMultiItemQuickAdapter<WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean, BaseViewHolder>(list) {

    init {
        // Only item type 1 is registered, so every entry must report that type to get this layout.
        addItemType(1, LayoutIds.item_home_weather_hour)
    }

    override fun convert(holder: BaseViewHolder, item: WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean?) {
        item?.run {
            // Fields are shown as given, and only the temperature gets a suffix.
            holder.setText(ViewIds.item_main_weather_hour_tv, hours)
                .setText(ViewIds.item_main_weather_tem_tv, tem + "°")
                .setText(ViewIds.item_main_weather_wind_desc_tv, win)
                .setText(ViewIds.item_main_weather_wind_level_tv, win_speed)
                .setImageResource(ViewIds.item_main_weather_img_iv, WeatherTypeMapper.mapCodeToResId(wea_img))
        }
    }
}
