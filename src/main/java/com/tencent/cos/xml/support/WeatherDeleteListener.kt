/*
 * Click handler that deletes a saved city. It shows a loading dialog and removes every stored city
 * entry whose city matches this item. It writes the remaining list back as JSON through SpUtils
 * and removes the row from the adapter. After a fixed 800 ms it hides the dialog and shows a
 * success toast.
 */
package com.tencent.cos.xml.support

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.module.weather.adapter.AddWeatherAdapter
import com.module.weather.bean.LocalWeatherInfo

class WeatherDeleteListener(
    val adapter: AddWeatherAdapter,
    val info: LocalWeatherInfo,
    val holder: BaseViewHolder,
    val view: ImageView
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        LoadingDialogHelper.getInstance()
            .show(adapter.activity, "正在删除...")
        val city = info.address.city
        val hisArr = LocalCityStore.jsonToLocalCitys()
        // An empty stored list skips the write entirely, while the adapter row is still removed.
        if (!hisArr.isEmpty()) {
            // Removing through the iterator lets every matching entry go without a
            // ConcurrentModificationException, so duplicate entries for one city are all removed.
            val iter = hisArr.iterator()
            while (iter.hasNext()) {
                val saved = iter.next()
                if (saved.city == city) {
                    iter.remove()
                }
            }
            SpUtils.getInstance().put("l_c_a_r_s_l_d_t_a", Gson().toJson(hisArr))
        }
        // adapterPosition is read at click time, so it follows the row's current place after
        // earlier removals.
        adapter.remove(holder.adapterPosition)
        // All the deletion work above is synchronous; the delay only keeps the loading dialog on
        // screen for a moment.
        view.postDelayed(Runnable {
            LoadingDialogHelper.getInstance().hide()
            ToastUtil.show("删除成功")
        }, 800)
    }

}
