package com.tencent.cos.xml.support

import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app user as the weather screens need it: the id the user record (UserManager's, in
 * PrefStore.AdCacheStore) carries, and a date's weekday label.
 */
object UserManager2 {
    @JvmStatic
    fun userId(): String {
        val json = PrefStore.AdCacheStore.getInstance().getString(
            AppContext.get(), "s_p_l_c_l_u_r_i_f_f_e", "s_p_k_e_y_m_a_i_u_s_r_i_o", ""
        )
        if (json.isNullOrEmpty()) return ""
        return JsonParser.parseString(json).asJsonObject.get("userId")?.asString ?: ""
    }

    @JvmStatic
    fun formatDate(date: Date?): String = SimpleDateFormat("EEEE", Locale.CHINA).format(date)
}
