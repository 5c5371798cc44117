package com.tencent.cos.xml.support

import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun getAppContext(): Context = AdConfig.getAppContext()

/** Today's date, the prefix of the daily task counts. */
internal fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

/**
 * Logs task steps and answers task requests locally from the task's own limits (daily_limit and
 * all_limit; 0 means no limit).
 */
object TaskLogger {
    private const val TAG = "TaskLogger"

    @JvmStatic
    fun info(action: String, taskKey: String?, msg: String) {
        Log.i(TAG, "$action [$taskKey] $msg")
    }

    @JvmStatic
    fun error(action: String, taskKey: String?, msg: String) {
        Log.e(TAG, "$action [$taskKey] $msg")
    }

    @JvmStatic
    fun log(action: String, taskKey: String?, msg: String) = info(action, taskKey, msg)

    @JvmStatic
    fun logError(action: String, taskKey: String?, msg: String) = error(action, taskKey, msg)

    /** Checks the limits and, when the task may be claimed, counts the claim for today and in all. */
    @JvmStatic
    fun request(taskInfo: TaskInfo?): TaskResponse {
        val response = requestComplete(taskInfo)
        if (response.status == 200) {
            val key = taskInfo!!.taskKey
            EncryptSharedPref.getInstance().put(getAppContext(), "sp_n_e_d_i_y_c_m_o_e_t_c_u_t",
                today() + "_" + key, TaskStore.getDailyTaskCount(key) + 1)
            EncryptSharedPref.getInstance().put(getAppContext(), "sp_n_e_a_l_l_c_m_o_e_t_c_u_t",
                key, TaskStore.getTaskCount(key) + 1)
        }
        return response
    }

    /** Checks the limits only. */
    @JvmStatic
    fun requestComplete(taskInfo: TaskInfo?): TaskResponse {
        if (taskInfo == null) {
            return TaskResponse(404, "任务不存在")
        }
        if (taskInfo.dailyLimit > 0 && TaskStore.getDailyTaskCount(taskInfo.taskKey) >= taskInfo.dailyLimit) {
            return TaskResponse(403, "今日任务次数已用完")
        }
        if (taskInfo.allLimit > 0 && TaskStore.getTaskCount(taskInfo.taskKey) >= taskInfo.allLimit) {
            return TaskResponse(403, "任务次数已用完")
        }
        return TaskResponse(200, "ok")
    }
}
