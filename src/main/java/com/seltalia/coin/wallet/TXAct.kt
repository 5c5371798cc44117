package com.seltalia.coin.wallet

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tencent.cos.xml.support.JsEventListener
import com.tencent.cos.xml.support.UserInfo

/**
 * The withdraw screen: nativeAd is the slot of the native ad its dialogs show; notifyMoneyChange
 * hands a money-change listener the user's new state as JSON.
 */
class TXAct : AppCompatActivity() {
    @JvmField
    var nativeAd: String = "920001"

    companion object {
        @JvmStatic
        fun notifyMoneyChange(callback: JsEventListener.Callback, userInfo: UserInfo) {
            callback.onEvent(Gson().toJson(userInfo))
        }
    }
}
