/*
 * Routes through an ad before leaving for the main screen. initView starts a five-second timeout
 * and requests a reward ad. If the reward ad fails, a splash ad is loaded into fl_ad_group
 * instead. Both ad flows and the timeout lead to navigateToMainAndFinish, which sets adDismissed
 * so that later dismiss callbacks and the timeout do nothing more. The main-thread handler is
 * cleared once an ad shows, loads or closes, and again in onDestroy.
 */
package com.st.few.flash.ui.act

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.FrameLayout
import com.tencent.cos.xml.support.AdComponentHolder
import com.tencent.cos.xml.support.RewardAdHandle
import com.tencent.cos.xml.support.LoadedAd
import com.tencent.cos.xml.support.RewardAdLoadListener
import com.tencent.cos.xml.support.AdLoaderFacade
import com.tencent.cos.xml.support.AppLogger
import com.tencent.cos.xml.support.AppState
import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.SosPresenter
import com.tencent.cos.xml.support.SplashAdListener
import com.tencent.cos.xml.support.SplashAdLoader
import com.tencent.cos.xml.support.SplashAdNode
import com.tencent.cos.xml.support.SplashAdNodeImpl
import com.tencent.cos.xml.support.ViewIds
import mobi.android.base.ComponentHolder

/**
 * @Description: 广告中转页
 */
@SuppressLint("NonConstantResourceId")
class AdActivity : BaseActivity(), SimpleView {

    // 标志广告是否已关闭
    private var adDismissed = false

    // 广告加载超时处理器（使用主线程）
    private val handler = Handler(Looper.getMainLooper())


    override fun createPresenter(): BasePresenter<*> {
        return SosPresenter(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ad
    }

    /**
     * Runs on the main looper five seconds after initView unless it is cancelled first. The
     * adDismissed check stops a second navigation if an ad callback has already left the screen.
     */
    private val timeoutRunnable = object : Runnable {
        override fun run() {
            if (!adDismissed) {
                navigateToMainAndFinish() //广告加载超时，进入主页
            }
        }
    }


    override fun initView() {
        // commonInter 未初始化时抛出异常
        AdComponentHolder.commonInter
        ComponentHolder.setNoDisplayActivity(this)
        // 设置广告加载超时处理器（5秒）
        handler.postDelayed(timeoutRunnable, 5000)
        //加载广告，失败时改为加载开屏广告
        AdLoaderFacade.loadRewardAd(this, "950201", object : RewardAdLoadListener {
            // The reward ad is shown as soon as it loads; the cast assumes the event is a
            // LoadedAd.
            override fun onLoaded(adEvent: RewardAdHandle) {
                (adEvent as LoadedAd).show()
            }

            // A reward failure does not cancel the timeout, so the splash request still races the
            // five-second deadline.
            override fun onError(s: String) {
                loadAd()
            }

            override fun onShow() {
                cancelTimeout() // 激励广告开始播放，取消超时逻辑
            }

            override fun onClick() {
            }

            // complete is not read, so the screen leaves the same way whether or not the reward
            // was earned.
            override fun onFinish(complete: Boolean) {
                AppLogger.log("应用开屏 热启动 -------》onAdDismiss")
                cancelTimeout() // 关闭广告，取消超时逻辑
                // The guard stops a second navigation if the timeout has already left the screen.
                if (!adDismissed) {
                    if (findViewById<FrameLayout>(ViewIds.fl_ad_group) != null) {
                        findViewById<FrameLayout>(ViewIds.fl_ad_group).removeAllViews()
                    }
                    navigateToMainAndFinish()
                    finish()
                }
            }

        })


    }

    /**
     * Only the reward listener's onError calls this. The splash ad is drawn into the same
     * fl_ad_group container.
     */
    private fun loadAd() {
        SplashAdLoader.load(
            this,
            "950301",
            "950201",
            findViewById<FrameLayout>(ViewIds.fl_ad_group),
            splashAdListener
        )
    }

    private val splashAdListener = object : SplashAdListener {

        override fun onAdLoaded(splashAdNode: SplashAdNode) {
            AppLogger.log("应用开屏 热启动 -------》开始请求onAdLoadedAndShow")
            cancelTimeout() // 开屏广告加载成功，移除超时回调
            // On a hot start the loaded splash ad is not displayed, and the screen is left at once.
            if (AppState.isHotStart()) {
                navigateToMainAndFinish()
                return
            }
            // The container is cleared before the splash ad is shown so no earlier view stays
            // beneath it. The cast assumes the node is a SplashAdNodeImpl.
            findViewById<FrameLayout>(ViewIds.fl_ad_group).removeAllViews()
            (splashAdNode as SplashAdNodeImpl).ad.show(findViewById<FrameLayout?>(ViewIds.fl_ad_group)) //广告加载成功，渲染显示
        }

        // A splash error only logs. Moving on is left to the timeout from initView, which this
        // path does not cancel.
        override fun onError(s: String) {
            AppLogger.log("应用开屏 热启动 -------》开始请求错误 s = " + s)
        }

        override fun onAdClicked() {
        }

        override fun onAdShow() {
        }

        override fun onAdDismiss() {
            AppLogger.log("应用开屏 热启动 -------》onAdDismiss")
            cancelTimeout() // 关闭广告，取消超时逻辑
            if (!adDismissed) {
                if (findViewById<FrameLayout>(ViewIds.fl_ad_group) != null) {
                    findViewById<FrameLayout>(ViewIds.fl_ad_group).removeAllViews()
                }
                navigateToMainAndFinish()
                finish()
            }
        }
    }


    /**
     * 关闭广告或广告加载超时时跳转到主页并结束
     */
    private fun navigateToMainAndFinish() {
        // Set first, so any later ad callback or the timeout sees it and skips navigating again.
        adDismissed = true
        // MainActivity is started only when its isFirstRun flag is set. Otherwise this screen just
        // finishes.
        if (MainActivity.isFirstRun) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    /**
     * 取消超时回调
     */
    private fun cancelTimeout() {
        // Passing null removes every pending callback and message on this handler, and the only
        // thing posted to it is timeoutRunnable.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        AppLogger.log("应用开屏 热启动 -------》onDestroy")
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true for the back key consumes the key press instead of passing it on to the
        // default handling.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only logs, and the ad flow already running is left as it is.
        AppLogger.log("应用开屏 热启动 -------》onNewIntent")
    }

}
