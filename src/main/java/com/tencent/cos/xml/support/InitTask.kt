package com.tencent.cos.xml.support

import android.content.Context
import com.google.gson.Gson

/**
 * Loads the task list config named by AdConfig.netConfig into UserManager: each task under its
 * task_key in cache, and the center config (null when the config has none) in store.
 */
class InitTask(private val configManager: ConfigManager, private val ctx: Context) : Runnable {
    override fun run() {
        val json = configManager.getConfig(ctx, AdConfig.netConfig.configName) ?: return
        val config = Gson().fromJson(json, TaskConfig::class.java)
        val userManager = UserManager.getInstance()
        for (task in config.tasks ?: emptyList()) {
            userManager.cache[task.taskKey] = task
        }
        userManager.centerConfig = config.centerConfig
        Logger.log("任务配置加载完成: " + userManager.cache.keys)
    }

    class TaskConfig {
        @com.google.gson.annotations.SerializedName("tasks")
        var tasks: List<TaskInfo>? = null

        @com.google.gson.annotations.SerializedName("center_config")
        var centerConfig: CenterConfig? = null
    }
}
