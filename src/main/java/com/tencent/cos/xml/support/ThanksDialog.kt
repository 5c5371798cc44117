package com.tencent.cos.xml.support

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

/**
 * The "谢谢参与" result of a draw; its button closes it and hands on to onCloseCallback.
 */
class ThanksDialog(activity: Activity) : Dialog(activity, StyleIds.ot_n_common_dialog_style) {
    var onCloseCallback: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(activity).inflate(LayoutIds.ot_n_dialog_layout_thanks, null)
        view.findViewById<View>(ViewIds.voice_dialog_thanks_close_tv).setOnClickListener {
            dismiss()
            onCloseCallback?.invoke()
        }
        setContentView(view)
    }
}
