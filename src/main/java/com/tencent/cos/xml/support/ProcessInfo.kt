package com.tencent.cos.xml.support

/** The name of the process the task SDK was started in, looked up once. */
object ProcessInfo {
    var processName: String? = null
}
