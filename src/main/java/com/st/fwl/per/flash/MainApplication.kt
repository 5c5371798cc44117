/*
 * Sets up app-wide state before any component runs. While the base context is attached, it
 * registers itself with AppInitManager, gives AdUtils a private "common" preference file and
 * resolves a channel id. For channels listed in AppInitManager.channelNames, it sets the auto-init
 * flag from a stored boolean. onCreate then starts the AppInitManager heartbeat and uses
 * reflection on ActivityThread to set the flag that stops the hidden-API warning dialog.
 */
package com.st.fwl.per.flash

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.tencent.cos.xml.support.AdUtils
import com.tencent.cos.xml.support.AppInitManager
import com.tencent.cos.xml.support.ChannelInfo

class MainApplication : Application() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        val appInitManager = AppInitManager.Holder.INSTANCE
        appInitManager.setApplication(this)
        if (base != null) {
            // This works here only because super.attachBaseContext has already set the base
            // context; called earlier, getSharedPreferences would fail.
            AdUtils.defaultPrefs =
                getSharedPreferences("common", Context.MODE_PRIVATE)
            // A non-empty channel already held in ChannelInfo wins; otherwise the manifest
            // meta-data "CHANNEL" is used.
            val channelId = if (!TextUtils.isEmpty(ChannelInfo.channel)) {
                ChannelInfo.channel
            } else {
                // 从清单的meta-data中读取渠道号
                ChannelInfo.channel = ""
                try {
                    if (TextUtils.isEmpty(ChannelInfo.channel)) {
                        // metaData is null when the manifest declares no meta-data, and getString
                        // gives null for a missing key. Both cases leave the channel empty or null
                        // instead of failing.
                        ChannelInfo.channel =
                            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                                .metaData.getString("CHANNEL")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ChannelInfo.channel
            }
            appInitManager.channelId = channelId
            // When the channel is not listed, autoInitEnabled keeps whatever value it already had.
            if (listOf(*AppInitManager.channelNames).contains(appInitManager.channelId)) {
                AppInitManager.autoInitEnabled = AdUtils.getBooleanPref(
                    "u_r_a_g_s_p_ri",
                    false
                )
            }

        }
    }

    override fun onCreate() {
        super.onCreate()

        AppInitManager.Holder.INSTANCE.startHeartbeat()
        // Any reflection failure, such as the field not existing on a given Android release, is
        // only printed, so startup goes on.
        try {
            // 获取当前ActivityThread
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val method = activityThreadClass.getDeclaredMethod("currentActivityThread")
            method.isAccessible = true
            val activityThread = method.invoke(null)

            // 关闭系统“隐藏API警告”弹窗
            val mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
