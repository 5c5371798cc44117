/*
 * Fills one row per forecast day with the date, a weekday label, day and night conditions with
 * icons, wind, high and low temperatures and an air-quality badge. The row whose date equals the
 * device's current date is labelled 今天 and highlighted, and every other row shows a slice of the
 * day text. The badge background is chosen from the air_level string.
 */
package com.module.weather.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.module.weather.bean.WeatherListBean
import com.tencent.cos.xml.support.BackgroundRes
import com.tencent.cos.xml.support.DrawableResources
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.ViewIds
import com.tencent.cos.xml.support.WeatherTypeMapper
import java.text.SimpleDateFormat
import java.util.Date

class WeatherDayAdapter(list: ArrayList<WeatherListBean.DataBean.SingleDayWeatherInfoBean>) : BaseMultiItemQuickAdapter<WeatherListBean.DataBean.SingleDayWeatherInfoBean, BaseViewHolder>(list) {

    init {
        addItemType(1, LayoutIds.item_home_weather_day)
    }

    override fun convert(holder: BaseViewHolder, item: WeatherListBean.DataBean.SingleDayWeatherInfoBean?) {
        item?.run {
            // Drops the first five characters, so a yyyy-MM-dd value shows as MM-dd.
            holder.setText(ViewIds.item_main_weather_day_tv, date.subSequence(5, date.length))
            val weekStr = day.trim()
            try {
                val weekRootView = holder.getView(ViewIds.item_main_weather_week_root) as View
                // A new SimpleDateFormat in the default locale is created on each bind. date must
                // match yyyy-MM-dd exactly to count as today.
                if (date == SimpleDateFormat("yyyy-MM-dd").format(Date())) {
                    holder.setText(ViewIds.item_main_weather_week_tv, "今天")
                    weekRootView.setBackgroundResource(DrawableResources.we_x_day_item_bg)
                } else {
                    // Keeps the three characters before the last one, so a trimmed length of 6
                    // yields indices 2 to 4. Strings shorter than four characters throw, and the
                    // empty catch leaves the label and background unchanged.
                    holder.setText(ViewIds.item_main_weather_week_tv, weekStr.subSequence(weekStr.length - 4, weekStr.length - 1))
                    // Cleared because a recycled row may still carry the today highlight.
                    weekRootView.background = null
                }
            } catch (e: Exception) {
            }

            holder.setText(ViewIds.item_main_weather_day_high_type_tv, wea_day)
                .setImageResource(ViewIds.item_main_weather_img_high_iv, WeatherTypeMapper.mapCodeToResId(wea_day_img))
                .setText(ViewIds.item_main_weather_day_low_type_tv, wea_night)
                .setImageResource(ViewIds.item_main_weather_img_low_iv, WeatherTypeMapper.mapCodeToResId(wea_night_img))
                .setText(ViewIds.item_main_weather_wind_desc_tv, win[0])
                .setText(ViewIds.item_main_weather_wind_level_tv, win_speed)
                .setText(ViewIds.item_main_weather_tem_high_tv, tem1 + "°")
                .setText(ViewIds.item_main_weather_tem_low_tv, tem2 + "°")

            val airLevelTv = holder.getView(ViewIds.item_main_weather_wind_air_level_tv) as TextView
            airLevelTv.text = air_level

            // Any unlisted value, including an empty string, falls back to the same level1
            // background as 优.
            val backgroundRes = when (air_level) {
                "优" -> BackgroundRes.home_weather_air_bg_level1
                "良" -> BackgroundRes.home_weather_air_bg_level2
                "轻度" -> BackgroundRes.home_weather_air_bg_level3
                "重度" -> BackgroundRes.home_weather_air_bg_level4
                else -> BackgroundRes.home_weather_air_bg_level1
            }
            airLevelTv.setBackgroundResource(backgroundRes)
        }
    }
}
