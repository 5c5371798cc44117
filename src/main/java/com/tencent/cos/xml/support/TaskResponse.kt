package com.tencent.cos.xml.support

/**
 * The answer to a task request: 200 lets the task go on, any other status carries the reason in msg.
 */
class TaskResponse(@JvmField val status: Int, @JvmField val msg: String)
