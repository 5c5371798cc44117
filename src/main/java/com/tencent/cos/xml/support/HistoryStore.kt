package com.tencent.cos.xml.support

import com.google.gson.Gson
import java.util.ArrayList

/** The coin history, newest first, kept as JSON where issueMoney writes it. */
object HistoryStore {
    @JvmStatic
    fun getHistory(): TaskListResponse {
        val json = SharedPrefsStore.Holder.instance.getString(AdConfig.getAppContext(),
            "sp_n_e_i_s_s_e_m_e_y_i_f_o", "sp_k_y_i_s_e_d_e_t_l", "")
        val history = if (json.isNullOrEmpty()) null else Gson().fromJson(json, TaskListResponse::class.java)
        return history ?: TaskListResponse(ArrayList(), System.currentTimeMillis())
    }
}
