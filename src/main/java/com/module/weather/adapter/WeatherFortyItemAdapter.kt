/*
 * Binds each entry of a forty-day forecast to a row with a day label, an MM-dd date, day and night
 * descriptions with icons, and a low~high temperature. Row position decides the label: rows 0 and
 * 1 get fixed text, and later rows parse date and pass it to UserManager2.formatDate. Icons are
 * looked up from the description text rather than from an image code.
 */
package com.module.weather.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.module.weather.bean.FortyDayInfoBean
import com.tencent.cos.xml.support.AppLogger
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.UserManager2
import com.tencent.cos.xml.support.ViewIds
import com.tencent.cos.xml.support.WeatherTypeMapper
import java.text.SimpleDateFormat

class WeatherFortyItemAdapter(list: ArrayList<FortyDayInfoBean.ResultBean>) : BaseMultiItemQuickAdapter<FortyDayInfoBean.ResultBean, BaseViewHolder>(list) {

    init {
        addItemType(1, LayoutIds.item_home_weather_forty)
    }

    override fun convert(holder: BaseViewHolder, item: FortyDayInfoBean.ResultBean?) {
        item?.run {
            when (holder.adapterPosition) {
                0 -> holder.setText(ViewIds.item_we_forty_day_desc, "今天")
                1 -> holder.setText(ViewIds.item_we_forty_day_desc, "明天")
                else -> {
                    try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        // The date on the right is the item's string, because the new local
                        // shadows it only inside this try block. A parse failure is logged and the
                        // label keeps its previous text.
                        val date = sdf.parse(date)
                        holder.setText(ViewIds.item_we_forty_day_desc, UserManager2.formatDate(date))
                    } catch (e: Exception) {
                        AppLogger.log("fortytime = " + e.message)
                        e.printStackTrace()
                    }
                }
            }

            try {
                // Takes the last five characters, so yyyy-MM-dd yields MM-dd. Shorter strings
                // throw and are ignored.
                holder.setText(ViewIds.item_we_forty_date, date.substring(date.length - 5, date.length))
            } catch (e: Exception) {

            }

            holder.setText(ViewIds.item_we_forty_day_type_tv, "白天：$dayText")
                .setText(ViewIds.item_we_forty_night_type_tv, "晚上：$nightText")
            (holder.getView(ViewIds.item_we_forty_day_type_iv) as ImageView)
                .setImageResource(WeatherTypeMapper.mapDescriptionToResId(dayText))
            (holder.getView(ViewIds.item_we_forty_night_type_iv) as ImageView)
                .setImageResource(WeatherTypeMapper.mapDescriptionToResId(nightText))
            // Low comes first, joined by a full-width tilde.
            holder.setText(ViewIds.item_we_forty_tem_tv, lowTemp + "°～" + highTemp + "°")
        }
    }
}
