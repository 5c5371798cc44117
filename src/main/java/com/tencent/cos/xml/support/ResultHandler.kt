/*
 * Tells an optional callback that the work did not succeed. Both branches call onFinished(false);
 * since TextUtils.isEmpty(null) is true, the logging branch is the one taken.
 */
package com.tencent.cos.xml.support

import android.text.TextUtils

class ResultHandler {

    companion object {
        fun handleResult(callback: FinishCallback?) {
            if (TextUtils.isEmpty(null)) {
                com.tencent.cos.xml.support.DebugLog.debug(com.tencent.cos.xml.support.TextDecoder.decode(""))
                callback?.onFinished(false)
            } else {
                callback?.onFinished(false)
            }
        }
    }
}
