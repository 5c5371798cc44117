package com.tencent.cos.xml.support

import android.text.TextUtils
import com.google.gson.Gson
import com.module.weather.bean.HistoryWeInfoBean

/**
 * The saved cities of the city manager: a Gson list of HistoryWeInfoBean under
 * "l_c_a_r_s_l_d_t_a" in the app's default prefs.
 */
object LocalCityStore {
    @JvmStatic
    fun jsonToLocalCitys(): ArrayList<HistoryWeInfoBean> {
        val json = SpUtils.getInstance().getString("l_c_a_r_s_l_d_t_a", "")
        if (TextUtils.isEmpty(json)) return ArrayList()
        return Gson().fromJson(json, HistoryWeatherType().type) ?: ArrayList()
    }
}
