package com.tencent.cos.xml.support

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app user as the weather screens need it: the signed-in user's id (FieldUtils' store, empty
 * before sign-in) and a date's weekday label.
 */
object UserManager2 {
    @JvmStatic
    fun userId(): String = FieldUtils.getUserInfo()?.userId ?: ""

    @JvmStatic
    fun formatDate(date: Date?): String = SimpleDateFormat("EEEE", Locale.CHINA).format(date)

    /** The signed-in user's key (huid), empty before sign-in. */
    @JvmStatic
    fun getCurrentKey(): String = FieldUtils.payPrefs()?.getString("huid", "") ?: ""
}
