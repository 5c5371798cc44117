package com.tencent.cos.xml.support

/** An event listener of the web pages: the callback gets the event data as JSON. */
class JsEventListener(val callback: Callback) {
    fun interface Callback {
        fun onEvent(json: String)
    }
}
