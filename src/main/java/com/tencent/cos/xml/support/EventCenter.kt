package com.tencent.cos.xml.support

/**
 * Listeners by event name ("user_money_change", ...), each map keyed by the listener's own key.
 */
class EventCenter {
    val listeners: HashMap<String, HashMap<String, Any>>? = HashMap()

    fun register(event: String, key: String, listener: Any) {
        listeners!!.getOrPut(event) { HashMap() }[key] = listener
    }

    object Holder {
        val instance = EventCenter()
    }
}
