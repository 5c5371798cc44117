/*
 * Lets the user type danmaku text, pick a speed, a text size and a color, then starts
 * DanMuContentActivity with a DanMuInfo holding those choices. initListeners wires the start
 * button, five color buttons, two seek bars and the back icon. The color and seek bar listeners
 * each receive this activity. The seek bar values are read only when start is pressed and are not
 * kept in fields. hideColorSelections gives code outside the class one call to clear every color
 * check mark.
 */
package com.st.few.flash.ui.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.tencent.cos.xml.support.AdScheduler
import com.tencent.cos.xml.support.ToastUtil
import com.tencent.cos.xml.support.BaseActivity
import com.tencent.cos.xml.support.BasePresenter
import com.tencent.cos.xml.support.ColorClickListener
import com.tencent.cos.xml.support.DanMuInfo
import com.tencent.cos.xml.support.SimpleView
import com.tencent.cos.xml.support.GlobalMgr
import com.tencent.cos.xml.support.LayoutIds
import com.tencent.cos.xml.support.SosPresenter
import com.tencent.cos.xml.support.SpeedSeekListener
import com.tencent.cos.xml.support.TextSizeSeekListener
import com.tencent.cos.xml.support.ViewIds

/**
 * 页面功能概述:
 * - 弹幕内容选择页：设置弹幕文案、速度、字体大小和颜色，点击开始后跳转 `DanMuContentActivity`。
 *
 * 输入参数:
 * - 无固定入参；由用户输入并传递给 `DanMuContentActivity`。
 *
 * 涉及控件:
 * - `act_danmu_select_content_tv`、`act_danmu_select_speed_sbar`、`act_danmu_select_text_size_sbar`、颜色按钮、`act_danmu_select_start_tv`
 *
 * 涉及UI逻辑:
 * - 校验内容非空后组装 `DanMuInfo` 跳转下一个页面。
 */
class DanMuSelectActivity : BaseActivity() ,SimpleView{
    /**
     * Copied into DanMuInfo.color when start is pressed. No code in this class writes it, so it
     * keeps this default until outside code assigns it.
     */
    var selectedColor = "#6FDC6F" // 默认选中的颜色
    override fun createPresenter(): BasePresenter<*> {
        return SosPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy() on every destruction of the page, including finish() from
        // the back icon.
        AdScheduler.scheduleShow(
            "910001",
            500L,
            6L
        )
    }
    override fun getLayoutId(): Int = LayoutIds.layout_activity_danmu_select

    override fun initListeners() {
        /**
         * **按钮：** `act_danmu_select_start_tv`
         *
         * **模块功能：** “开始”按钮，收集用户在当前页面的设置（文字内容、速度、大小、颜色），然后跳转到弹幕显示页面。
         *
         * **逻辑说明：** 点击后，程序会收集所有设置项的当前值，并创建一个 `DanMuInfo` 对象来保存这些配置。然后，它会创建一个 `Intent` 来启动 `DanMuContentActivity`，并将配置好的 `DanMuInfo` 对象作为数据传递过去。
         */
        findViewById<TextView>(ViewIds.act_danmu_select_start_tv)
            .setOnClickListener {
                val contentInput = findViewById<EditText>(ViewIds.act_danmu_select_content_tv)
                //内容
                // Trimming happens before the empty check, so input made only of spaces counts as
                // empty. The trimmed text is what gets sent.
                val danMuContent = contentInput.text.toString().trim()
                // Blank input shows a toast and returns from the lambda only. No DanMuInfo is
                // built and no page is started.
                if (TextUtils.isEmpty(danMuContent)){
                    ToastUtil.showToast("\u8bf7\u5148\u8f93\u5165\u5185\u5bb9")
                    return@setOnClickListener
                }
                //组装弹幕信息
                val danMuInfo = DanMuInfo()
                danMuInfo.content = danMuContent
                //滚动速度
                val speedSeekBar = findViewById<SeekBar>(ViewIds.act_danmu_select_speed_sbar)
                // Progress 0 is raised to 1, so neither rate is ever zero. For example, speed
                // progress 0 gives speedRate 1, progress 1 also gives 1, and progress 5 gives 5.
                val speedProgress: Int = speedSeekBar.getProgress()
                val sizeSeekBar = findViewById<SeekBar>(ViewIds.act_danmu_select_text_size_sbar)
                //字号
                val textSizeProgress: Int = sizeSeekBar.getProgress()
                //滚动速度
                if (speedProgress==0) {
                    danMuInfo.speedRate = 1
                }else{
                    danMuInfo.speedRate=speedProgress
                }
                //字号
                if (textSizeProgress==0) {
                    // Text size uses the same floor of 1 as speed.
                    danMuInfo.textSizeRate = 1
                }else{
                    danMuInfo.textSizeRate=textSizeProgress
                }
                //颜色
                danMuInfo.color = selectedColor
                // The start uses the global context instead of the activity. Android requires
                // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity context, so
                // removing the flag at the next lines would make startActivity throw.
                val context = GlobalMgr.getInstance().context
                val intent = Intent(context, DanMuContentActivity::class.java)
                // The object is passed under the key "data", so the key name decides where the
                // next page finds it.
                intent.putExtra("data", danMuInfo)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        // Each color button gets a fixed index from 0 to 4, in the order green, yellow, blue,
        // purple, light blue, plus this activity. The index is the only value that tells the five
        // listeners apart.
        findViewById<ImageView>(ViewIds.danmu_color_green_iv)
            .setOnClickListener(ColorClickListener(0, this))
        findViewById<ImageView>(ViewIds.danmu_color_yellow_iv)
            .setOnClickListener(ColorClickListener(1, this))
        findViewById<ImageView>(ViewIds.danmu_color_blue_iv)
            .setOnClickListener(ColorClickListener(2, this))
        findViewById<ImageView>(ViewIds.danmu_color_purple_iv)
            .setOnClickListener(ColorClickListener(3, this))
        findViewById<ImageView>(ViewIds.danmu_color_light_blue_iv)
            .setOnClickListener(ColorClickListener(4, this))
        // The start click reads progress straight from the bars, so the chosen values reach
        // DanMuInfo whatever these listeners do.
        val textSizeSeekBar = findViewById<SeekBar>(ViewIds.act_danmu_select_text_size_sbar)
        textSizeSeekBar.setOnSeekBarChangeListener(TextSizeSeekListener(this))
        //滚动速度
        val speedSeekBar = findViewById<SeekBar>(ViewIds.act_danmu_select_speed_sbar)
        speedSeekBar.setOnSeekBarChangeListener(SpeedSeekListener(this))
        //返回
        findViewById<ImageView>(ViewIds.act_dan_mu_iv)
            .setOnClickListener{
                finish()
            }
    }

    companion object {
        /** 隐藏所有颜色的选中标记 */
        @JvmStatic
        fun hideColorSelections(activity: DanMuSelectActivity) {
            // Looks up all five check-mark views on the given activity and sets them GONE, leaving
            // the color buttons visible. Each findViewById result is used without a null check, so
            // the activity's layout must already be set.
            val greenSelect = activity.findViewById<ImageView>(ViewIds.danmu_color_green_select)
            greenSelect.visibility = View.GONE
            val yellowSelect = activity.findViewById<ImageView>(ViewIds.danmu_color_yellow_select)
            yellowSelect.visibility = View.GONE
            val blueSelect = activity.findViewById<ImageView>(ViewIds.danmu_color_blue_select)
            blueSelect.visibility = View.GONE
            val purpleSelect = activity.findViewById<ImageView>(ViewIds.danmu_color_purple_select)
            purpleSelect.visibility = View.GONE
            val lightBlueSelect = activity.findViewById<ImageView>(ViewIds.danmu_color_light_blue_select)
            lightBlueSelect.visibility = View.GONE
        }
    }


}
