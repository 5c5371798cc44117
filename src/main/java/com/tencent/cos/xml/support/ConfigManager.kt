package com.tencent.cos.xml.support

import android.content.Context
import com.taldera.earn.common.log.LocalLogAnnoTag

@LocalLogAnnoTag(value = "ConfigManager")
class ConfigManager {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigManager() }
    }

    /** The config shipped as the asset "<name>.json", or null when there is none. */
    fun getConfig(ctx: Context, name: String): String? = try {
        ctx.assets.open("$name.json").bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        null
    }
}
