package com.taldera.earn.main.bean

/** What the gold dialog shows: the coins, the task they came from, and whether they are already doubled. */
class GoldParameterHelper(@JvmField val money: Int, @JvmField val taskKey: String, @JvmField val isDouble: Boolean)
