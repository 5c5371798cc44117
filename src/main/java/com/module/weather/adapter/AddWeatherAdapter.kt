/*
 * Binds saved locations to cards showing city, province, a temperature range and a weather icon
 * taken from the first entry of each location's forecast data. The shared editMode flag switches
 * every card between normal and edit styling, so changing it has no effect until the rows are
 * rebound. Taps on the delete icon and on the card go to WeatherDeleteListener and
 * RootClickListener, which receive this adapter and the holder.
 */
package com.module.weather.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.module.weather.bean.LocalWeatherInfo
import com.tencent.cos.xml.support.DrawableResources
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.RootClickListener
import com.tencent.cos.xml.support.ViewIds
import com.tencent.cos.xml.support.WeatherDeleteListener
import com.tencent.cos.xml.support.WeatherTypeMapper

class AddWeatherAdapter(ctx: Activity, list: ArrayList<LocalWeatherInfo>) : BaseMultiItemQuickAdapter<LocalWeatherInfo, BaseViewHolder>(list) {

    val activity = ctx
    // 1 = normal display, any other value = edit mode with delete buttons shown
    var editMode = 1

    init {
        addItemType(1, LayoutIds.item_home_local_address)
    }

    override fun convert(holder: BaseViewHolder, item: LocalWeatherInfo?) {
        item?.run {
            val deleteIcon = holder.getView(ViewIds.item_local_address_delete_iv) as ImageView
            val rootView = holder.getView(ViewIds.item_home_local_address_root_view) as View

            // Both branches set visibility and background, because a recycled row keeps whatever
            // its previous binding left.
            if (editMode == 1) {
                deleteIcon.visibility = View.GONE
                rootView.setBackgroundResource(DrawableResources.shape_add_we_item_bg_default)
            } else {
                deleteIcon.visibility = View.VISIBLE
                rootView.setBackgroundResource(DrawableResources.shape_add_we_item_bg_edit)
            }

            holder.setText(ViewIds.item_local_address_tv, address.city)
                .setText(ViewIds.item_local_city_tv, address.province)
                .setText(ViewIds.item_add_weather_tem_tv, dataBean.data[0].tem2 + "°~" + dataBean.data[0].tem1 + "°")
                .setImageResource(ViewIds.item_add_weather_type_iv, WeatherTypeMapper.mapCodeToResId(dataBean.data[0].wea_img))

            // Listeners are rebuilt on every bind so they hold this row's item and holder, not
            // those of a recycled row.
            deleteIcon.setOnClickListener(WeatherDeleteListener(this@AddWeatherAdapter, this, holder, deleteIcon))
            rootView.setOnClickListener(RootClickListener(this@AddWeatherAdapter, holder))
        }
    }
}
