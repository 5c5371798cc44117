package com.tencent.cos.xml.support

import com.taldera.earn.common.log.LocalLogAnnoTag

@LocalLogAnnoTag(value = "ConfigManager")
class ConfigManager {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigManager() }
    }
}
