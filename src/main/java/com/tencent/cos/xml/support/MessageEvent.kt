package com.tencent.cos.xml.support

/** An event on the bus: its type (e.g. 80035, the default city changed) and its payload. */
class MessageEvent<T>(val type: Int, val data: T?) {
    override fun toString(): String = "MessageEvent(type=$type, data=$data)"
}
