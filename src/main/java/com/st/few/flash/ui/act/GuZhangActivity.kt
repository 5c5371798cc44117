/*
 * Shows a blinking pattern by swapping a gray image and a light image between a top and a bottom
 * view every second. A main-looper Handler drives the loop: each message it handles queues the
 * opposite message, so the single message sent from initListeners keeps the cycle going. onDestroy
 * clears the handler's queue to end it. Tapping the root layout shows the back icon, which hides
 * itself five seconds later.
 */
package com.st.few.flash.ui.act

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tencent.cos.xml.support.AdScheduler
import com.tencent.cos.xml.support.BackgroundRes
import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.SosPresenter
import com.tencent.cos.xml.support.ViewIds

/**
 * 页面功能概述:
 * - 故障显示页：交替显示不同背景图形，并通过点击根布局临时显示返回按钮。
 *
 * 输入参数:
 * - 无。
 *
 * 涉及控件:
 * - `activity_guzhang_iv_top`
 * - `activity_guzhang_iv_bottom`
 * - `act_guzhang_root_view`
 * - `act_guzhang_back_iv`
 *
 * 涉及UI逻辑:
 * - 内部 Handler 定时切换背景。
 * - 根布局点击后显示返回按钮并 5 秒后隐藏。
 */
class GuZhangActivity : BaseActivity(), SimpleView {
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // When what is 1, the top view gets gray, the bottom gets light, and message 2 is queued.
        // Any other what does the reverse and queues 1. The order runs 1, 2, 1, 2, one second
        // apart.
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // A null message queues nothing, so it would end the cycle.
            if (msg!=null) {
                if (msg.what == 1) {
                    val topImage = findViewById<ImageView>(ViewIds.activity_guzhang_iv_top)
                    topImage.setImageResource(BackgroundRes.fun_guzhang_gray)
                    val bottomImage = findViewById<ImageView>(ViewIds.activity_guzhang_iv_bottom)
                    bottomImage.setImageResource(BackgroundRes.fun_guzhang_light)
                    //发消息切换图形
                    sendEmptyMessageDelayed(2, 1000)
                } else {
                    val topImage = findViewById<ImageView>(ViewIds.activity_guzhang_iv_top)
                    topImage.setImageResource(BackgroundRes.fun_guzhang_light)
                    val bottomImage = findViewById<ImageView>(ViewIds.activity_guzhang_iv_bottom)
                    bottomImage.setImageResource(BackgroundRes.fun_guzhang_gray)
                    //发消息切换图形
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }
    override fun createPresenter(): BasePresenter<*> {
        return SosPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all pending messages stops the loop. Otherwise the handler keeps scheduling
        // updates to this destroyed activity's views.
        handler.removeCallbacksAndMessages(null)
        // Called after the handler is cleared, with different fixed arguments than the select page
        // uses.
        AdScheduler.scheduleShow(
            "910001",
            1500L,
            7L
        )
    }
    override fun getLayoutId(): Int = LayoutIds.layout_activity_guzhang

    override fun initListeners() {
        findViewById<ImageView>(ViewIds.act_guzhang_back_iv)
            .setOnClickListener {
                finish()
            }
        /**
         * **控件:** `act_guzhang_root_view`
         *
         * **模块功能:** 根布局点击区域。用户点击后显示返回按钮。
         *
         * **逻辑说明:** 点击根布局后将返回按钮设为可见，并通过被点击视图的 `postDelayed(5000)` 在 5 秒后自动隐藏返回按钮。
         */
        findViewById<RelativeLayout>(ViewIds.act_guzhang_root_view)
            .setOnClickListener {
                val backButton = findViewById<ImageView>(ViewIds.act_guzhang_back_iv)
                backButton.visibility = View.VISIBLE
                // Each tap posts a new hide and earlier hides are never cancelled. For example,
                // tapping at 0 s and again at 4 s hides the icon at 5 s, one second after the
                // second tap.
                it.postDelayed({
                    if (findViewById<ImageView>(ViewIds.act_guzhang_back_iv) != null) {
                        findViewById<ImageView>(ViewIds.act_guzhang_back_iv).visibility =
                            View.GONE
                    }
                }, 5000)
            }
        //定时切换
        handler.sendEmptyMessageDelayed(1,1000)
    }


}
