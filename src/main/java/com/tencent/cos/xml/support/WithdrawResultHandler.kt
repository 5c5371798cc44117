/*
 * When a task succeeds, shows a non-cancelable, full-width dialog with the received amount, a tip
 * on how much more money is still needed, a close image with a countdown, and a native ad slot,
 * then reports a window_show event. The dialog callback is called by hand to start loading the ad
 * into the dialog's containers before show(). The same callback and money go to every
 * DialogDismissListener.
 */
package com.tencent.cos.xml.support

import com.tencent.cos.xml.support.MoneyFormatKt.formatAmount
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.taldera.earn.main.bean.TaskResult
import com.seltalia.coin.wallet.TXAct
import com.tencent.cos.xml.support.TaskRewards.RewardClaimer

class WithdrawResultHandler(private val activity: TXAct) : TaskListener {

    override fun onSuccess(result: TaskResult) {
        val money = result.money
        val dialogCallback = object : RedPacketDialog.DialogCallback {
            override fun onReady() {
            }

            override fun onLayoutReady(viewGroup: RelativeLayout?, adView: RelativeLayout?) {
                val adWidth = activity.resources.displayMetrics.widthPixels
                // Converts the screen width to dp with rounding: 1080 px at density 3 gives 360.5,
                // which truncates to 360, so the ad width passed is 360 - 66 = 294.
                val adDp = (adWidth / activity.resources.displayMetrics.density + 0.5f).toInt()
                AdLoaderFacade.loadNativeAd(
                    activity, adDp - 2 * (32 + 1), -1,
                    activity.nativeAd,
                    WithdrawDialogAdListener(adView, viewGroup)
                )
            }

            override fun onDismiss() {
            }

        }
        // The dialog is built and shown only when AdUtils.isActivityAlive passes, but the event
        // report below runs either way.
        if (AdUtils.isActivityAlive(activity)) {
            val dialog = Dialog(activity, StyleIds.s_cui_dialog_gold_coin)
            dialog.setContentView(LayoutIds.s_cui_dialog_show_received)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val wm = activity.windowManager
            val d = wm.defaultDisplay // 为获取屏幕宽、高
            val p = dialog.window?.attributes // 获取对话框当前的参数值
            dialog.window?.setGravity(Gravity.CENTER)
            // The width is set only when the window has attributes; it makes the dialog as wide as
            // the default display.
            if (p != null) {
                p.width = d.width // 宽度设置为屏幕宽度
                dialog.window?.attributes = p
            }
            // Called directly so that the native ad load starts with the dialog's viewGroup and
            // adView containers before show().
            dialogCallback.onLayoutReady(dialog.findViewById(ResourceIds.viewGroup), dialog.findViewById(ResourceIds.adView))
            val tvMoney = dialog.findViewById<TextView>(ResourceIds.tv_max_money)
            tvMoney.text = formatAmount(money)

            val tvReceive = dialog.findViewById<TextView>(ResourceIds.gold_result_receive)
            tvReceive.setOnClickListener(
                DialogDismissListener(
                    dialog, activity, dialogCallback,
                    money, false, dialog
                )
            )

            val tvDouble = dialog.findViewById<TextView>(ResourceIds.gold_result_double)

            tvDouble.setOnClickListener(
                DialogDismissListener(
                    dialog, activity, dialogCallback,
                    money, false, dialog
                )
            )
            tvDouble.visibility = View.GONE
            tvReceive.visibility = View.GONE
            val resultTip = dialog.findViewById<TextView>(ResourceIds.result_tip)

            // The shortfall is 10000 minus the user's current money; with 2500 the tip shows
            // formatAmount(7500).
            val nowMoney = RewardClaimer.getUserInfo().money
            val info = String.format(
                "加把劲，还差%s元就可以提现成功啦",
                formatAmount(10000 - nowMoney)
            )
            resultTip.text = info
            val time = 4000L
            val downTime = dialog.findViewById<TextView>(ResourceIds.tv_countdown)
            val imgClose = dialog.findViewById<ImageView>(ResourceIds.img_close)
            // The timer gets the countdown text, the close image, 4000 ms in total and 1000 ms
            // steps, and it is started just before show().
            val countDownTimer = CountdownTextTimer(downTime, imgClose, time, 1000L)
            imgClose.setOnClickListener(
                DialogDismissListener(
                    dialog, activity, dialogCallback,
                    money, false, dialog
                )
            )
            countDownTimer.start()
            dialog.show()
        }
        EventReporter.report(
            activity,
            "window_show",
            "withdrawafuse_window",
            "提现页现金红包后弹窗"
        )
    }

    override fun onFailure(code: Int, msg: String) {
    }
}
