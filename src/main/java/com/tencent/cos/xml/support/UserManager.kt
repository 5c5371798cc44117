/*
 * A lazily created singleton holding the current user, an optional center config and a task cache.
 * On first access it loads UserInfo JSON from AdCacheStore. If nothing is stored, it creates a
 * guest user with a random eight-character name, the current time and 0, and saves it so later
 * launches reuse the same user.
 */
package com.tencent.cos.xml.support

import android.text.TextUtils
import com.google.gson.Gson
import java.security.SecureRandom

class UserManager {

    var centerConfig: CenterConfig? = null
    var userInfo: UserInfo
    val cache = HashMap<String, TaskInfo>()

    companion object {
        // SYNCHRONIZED makes sure the init block, and any first-time user creation, runs once even
        // when several threads call getInstance at the same time.
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserManager() }

        @JvmStatic
        fun getInstance(): UserManager = holder
    }

    init {
        val json = com.tencent.cos.xml.support.PrefStore.AdCacheStore.getInstance().getString(
            AdConfig.getAppContext(),
            "s_p_l_c_l_u_r_i_f_f_e",
            "s_p_k_e_y_m_a_i_u_s_r_i_o",
            ""
        )
        var user = if (!TextUtils.isEmpty(json)) Gson().fromJson(
            json,
            UserInfo::class.java
        ) else null
        if (user == null) {
            val name = StringBuilder()
            val random = SecureRandom()
            // The range 0..7 is inclusive, giving 8 characters. nextInt(25) yields 0 to 24, so
            // letters run from 65+0 = 'A' to 65+24 = 'Y', and from 'a' to 'y' for lowercase.
            for (i in 0..7) {
                when (random.nextInt(3)) {
                    0 -> name.append(random.nextInt(10))
                    1 -> name.append((65 + random.nextInt(25)).toChar())
                    2 -> name.append((97 + random.nextInt(25)).toChar())
                }
            }
            user = UserInfo(
                name.toString(),
                "游客",
                System.currentTimeMillis(),
                0
            )
            com.tencent.cos.xml.support.PrefStore.AdCacheStore.getInstance().putString(
                AdConfig.getAppContext(),
                "s_p_l_c_l_u_r_i_f_f_e",
                "s_p_k_e_y_m_a_i_u_s_r_i_o",
                Gson().toJson(user)
            )
        }
        userInfo = user
    }
}
