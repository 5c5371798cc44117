/*
 * Shows full-screen scrolling text built from a DanMuInfo passed in the data extra. initData
 * applies the info's content, size, color and speed to the MarqueeTextView, and turns scrolling
 * on. initListeners makes the close button finish the screen, and makes a tap on the root reveal
 * that button for five seconds. The activity finishes at once if the intent or the extra is
 * missing.
 */
package com.st.few.flash.ui.act

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.st.few.flash.ui.view.MarqueeTextView
import com.tencent.cos.xml.support.AppLogger
import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.DanMuInfo
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.SosPresenter
import com.tencent.cos.xml.support.ViewIds

class DanMuContentActivity : BaseActivity(), SimpleView {

    override fun createPresenter(): BasePresenter<*> {
        return SosPresenter(this)
    }

    override fun initData() {

        if (intent == null) {
            finish();
            return;
        }
        //获取intent 中的参数
        val data = intent.getSerializableExtra("data")
        if (data == null) {
            finish();
            return;
        }
        // The cast throws if the extra is not a DanMuInfo.
        val danMuInfo = data as DanMuInfo
        AppLogger.log("------------->>> danMuInfo = $danMuInfo")

        findViewById<MarqueeTextView>(ViewIds.act_dammu_marquee_view)
            .setText(danMuInfo.content)
        // textSizeRate is taken as a percentage of 300 times the display density, rounded by
        // adding 0.5 before truncating. For example, rate 50 at density 2 gives 50/100*300*2+0.5 =
        // 300.5, which becomes 300.
        val textSize = (danMuInfo.textSizeRate * 1f / 100 * 300 * resources.displayMetrics.density + 0.5f).toInt()
        //字体大小
        findViewById<MarqueeTextView>(ViewIds.act_dammu_marquee_view)
            .setTextSize(textSize.toFloat())
        // Color.parseColor throws on a string it cannot parse, so color must be a form such as
        // #RRGGBB. The speed set below is likewise a percentage of 25, so a speedRate of 40 gives
        // 10.
        findViewById<MarqueeTextView>(ViewIds.act_dammu_marquee_view)
            .setTextColor(Color.parseColor(danMuInfo.color))
        //滑动速度
        findViewById<MarqueeTextView>(ViewIds.act_dammu_marquee_view)
            .setTextSpeed(danMuInfo.speedRate * 1f / 100 * 25)
        //是否需要滚动
        findViewById<MarqueeTextView>(ViewIds.act_dammu_marquee_view)
            .setScroll(true)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_activity_danmu_content
    }

    override fun initListeners() {
        findViewById<ImageView>(ViewIds.act_dan_mu2_iv).setOnClickListener {
            finish()
        }

        //弹幕控制UI
        findViewById<RelativeLayout>(ViewIds.danmu2_root_view).setOnClickListener {
            // Each tap shows the button and posts its own hide. Taps within five seconds therefore
            // queue several hides, and the button disappears five seconds after the first of them.
            findViewById<ImageView>(ViewIds.act_dan_mu2_iv).visibility = View.VISIBLE
            //延迟5秒，隐藏
            it.postDelayed({
                // If the view cannot be found when the delayed hide runs, the hide is skipped.
                if (findViewById<ImageView?>(ViewIds.act_dan_mu2_iv) == null) {
                    return@postDelayed
                }
                findViewById<ImageView>(ViewIds.act_dan_mu2_iv).visibility = View.GONE
            }, 5000)
        }

    }
}
