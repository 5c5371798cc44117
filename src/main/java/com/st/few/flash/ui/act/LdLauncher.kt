/*
 * Acts as the entry screen. It sends a version-check request and, when needed, asks for privacy
 * consent. It then either opens MainActivity at once or shows a splash ad with a countdown.
 * checkVersionAndStart starts the flow, navigateAfterDelay chooses between the main screen and
 * loadSplashAd, and goToMain is the single exit, guarded by the launched flag.
 */
package com.st.few.flash.ui.act

import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.os.Handler
import android.widget.RelativeLayout
import com.tencent.cos.xml.support.AdComponentHolder
import com.tencent.cos.xml.support.SplashAdLoader
import com.tencent.cos.xml.support.AppInitManager
import com.tencent.cos.xml.support.AppLogger
import com.tencent.cos.xml.support.AppState
import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.HttpClient
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.MvpPresenter
import com.tencent.cos.xml.support.PreferenceUtils
import com.tencent.cos.xml.support.PrivacyDialog
import com.tencent.cos.xml.support.SosPresenter
import com.tencent.cos.xml.support.SplashTimer
import com.tencent.cos.xml.support.VersionCheckCallback
import com.tencent.cos.xml.support.VersionUtils
import com.tencent.cos.xml.support.ViewIds
import com.tencent.cos.xml.support.SplashAdCallback
import mobi.android.base.ComponentHolder
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class LdLauncher : BaseActivity(), SimpleView {
    /**
     * Set by loadSplashAd; it is public, so code outside this class can reach the running timer.
     */
    var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Public bridge to the private goToMain for code outside this class.
         */
        fun openMain(launcher: LdLauncher) {
            launcher.goToMain()
        }
        private fun scheduleNavigation(launcher: LdLauncher, delay: Long) {
            launcher.navigateAfterDelay(delay)
        }
        private fun loadSplashAd(launcher: LdLauncher) {
            // Fails fast when the interstitial holder has not been initialised
            AdComponentHolder.commonInter
            ComponentHolder.setNoDisplayActivity(launcher)
            launcher.countDownTimer = SplashTimer(launcher, 7000, 1000).start()
            // Defaults to true when the preference is absent; the first splash request writes false,
            // so later launches are returning users.
            val isNewUser = PreferenceUtils.getBooleanPref("IS_NEW_USER", true)
            if (isNewUser) {
                PreferenceUtils.putBooleanPref("IS_NEW_USER", false)
            }
            AppLogger.log("应用开屏 冷启动 -------》开始请求")
            // New users request with the first code and returning users with the second; the third
            // code is the same in both cases.
            SplashAdLoader.load(
                launcher,
                if (isNewUser) "950101" else "950301",
                "950201",
                launcher.findViewById<RelativeLayout>(ViewIds.main_ad_container),
                SplashAdCallback(launcher)
            )
        }
    }

    override fun getLayoutId() = LayoutIds.activity_main_launcher

    override fun createPresenter(): MvpPresenter<*> = SosPresenter(this)

    /**
     * Guards goToMain so that repeated calls start MainActivity and finish this screen only once.
     */
    private var launched = false

    private fun goToMain() {
        if (launched) return
        launched = true

        val intent = Intent(this, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun checkVersionAndStart() {
        // When another activity is already at the root of this task, the launcher closes and
        // leaves that screen in front.
        if (!isTaskRoot) {
            finish()
            return
        }
        // Allows 15 seconds each for connect, read and write, and retries on connection failure.
        val builder = OkHttpClient.Builder()
        builder.retryOnConnectionFailure(true)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
        val client = builder.build()
        val versionName = VersionUtils.getVersionName()
        var versionCode = 0
        val context = AppInitManager.Holder.INSTANCE.context
        val packageManager = context.packageManager
        try {
            // If the package lookup fails, versionCode stays 0 and the request uses 0.
            versionCode = packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The file name carries the version name and code; name 1.2 with code 12 gives
        // version_1.2_12.json. FORCE_NETWORK skips any cached copy.
        val request = Request.Builder()
            .url(
                HttpClient.serverUrl(String.format(
                    " https://config-bucket.example/json/control/version_%s_%d.json",
                    versionName,
                    versionCode
                ))
            )
            .cacheControl(CacheControl.FORCE_NETWORK).build()
        // Runs asynchronously; navigation below does not wait for the result.
        client.newCall(request).enqueue(VersionCheckCallback())

        // Without consent, agreeing saves the flag, starts the heartbeat and waits 2000 ms before
        // navigating, while rejecting closes the screen. With consent already given, the wait is
        // 1500 ms.
        if (!AppInitManager.autoInitEnabled) {
            PrivacyDialog.show(this, object : PrivacyDialog.Callback {
                public override fun onAgreed() {
                    AppInitManager.autoInitEnabled = true
                    PreferenceUtils.putBooleanPref("u_r_a_g_s_p_ri", true)
                    AppInitManager.Holder.INSTANCE.startHeartbeat()
                    scheduleNavigation(this@LdLauncher, 2000)
                }

                public override fun onRejected() {
                    finish()
                }
            })
        } else {
            navigateAfterDelay(1500)
        }
    }

    private fun navigateAfterDelay(delay: Long) {
        // When AppState reports ready, the ad is skipped and MainActivity opens at once; otherwise
        // the splash ad loads after the delay.
        if (AppState.isReady()) {
            goToMain()
            return
        }
        Handler().postDelayed({ loadSplashAd(this@LdLauncher) }, delay)

    }
}
