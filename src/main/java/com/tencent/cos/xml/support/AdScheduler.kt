package com.tencent.cos.xml.support

import android.os.Handler
import android.os.Looper
import mobi.android.mediation.ZytInterstitialAd

/**
 * Interstitial pacing of the screens that schedule one on leaving (issue 4): after mills, nothing if
 * ads are off or the last show is less than intervalSeconds ago, else the slot is loaded and shown.
 * Stands in this branch until AdScheduler.java is in the build; that one replaces this file.
 */
object AdScheduler {
    @JvmField
    var showCount = 0

    @JvmField
    var lastShowTime = 0L

    @JvmStatic
    fun scheduleShow(adType: String, mills: Long, intervalSeconds: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (AppState.isAdDisabled()) return@postDelayed
            if (Math.abs(lastShowTime - System.currentTimeMillis()) < intervalSeconds * 1000) return@postDelayed
            showCount++
            lastShowTime = System.currentTimeMillis()
            ZytInterstitialAd.loadAd(adType, object : ZytInterstitialAd.LoadListener {
                override fun onAdLoaded(slotId: String) {
                    ZytInterstitialAd.show(slotId, object : ZytInterstitialAd.ShowListener {
                        override fun onAdShow() {}
                        override fun onAdDismiss() {}
                        override fun onError(message: String) {}
                    })
                }

                override fun onError(slotId: String, message: String) {}
            })
        }, mills)
    }
}
