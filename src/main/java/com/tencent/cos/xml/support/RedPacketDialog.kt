/*
 * Shows a centered, screen-wide red-packet dialog that the back key and outside touches cannot
 * dismiss. Touching the root layout counts as confirm, and the close image counts as close. Each
 * one dismisses the dialog first and then calls the optional listener. Nothing is shown when
 * AdUtils reports the context's activity as not alive. DialogCallback is declared here but not
 * used in this file.
 */
package com.tencent.cos.xml.support

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

object RedPacketDialog {

    @JvmStatic
    fun showRedPacketDialog(context: Context, listener: RedPacketListener?) {
        if (!AdUtils.isActivityAlive(context)) return
        val dialog = Dialog(context, DialogStyles.s_cui_dialog_gold_coin)
        dialog.setContentView(DialogLayoutIds.s_cui_dialog_money_redpacket)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The context must be an Activity; any other context throws ClassCastException at this
        // cast.
        val windowManager = (context as Activity).windowManager
        val display = windowManager.defaultDisplay
        val wl = dialog.window?.attributes
        dialog.window?.setGravity(Gravity.CENTER)
        // Only the width is forced, to the default display's pixel width; the height comes from
        // the layout.
        wl?.width = (display.width)//设置窗口宽度为屏幕宽度
        dialog.window?.attributes = wl

        val backRootView = dialog.findViewById<RelativeLayout>(ResourceIds.dialog_back_red_root_rl)
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closed.
        backRootView.setOnClickListener {
            dialog.dismiss()
            listener?.onConfirm()
            // 读取上报服务并构建事件键值对（不上报）
            AdConfig.configHolder
            Pair("window_click_btn", "现金红包开启")
        }
        // 关闭
        val close = dialog.findViewById<View>(ResourceIds.img_close)
        close.setOnClickListener {
            dialog.dismiss()
            listener?.onClose()
            AdConfig.configHolder
            Pair("window_click_btn", "现金红包关闭")
        }
        dialog.show()
    }

    interface DialogCallback {
        fun onLayoutReady(view1: RelativeLayout?, view2: RelativeLayout?)
        fun onReady()
        fun onDismiss()
    }

    interface RedPacketListener {
        fun onConfirm()
        fun onClose()
    }
}
