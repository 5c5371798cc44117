/*
 * Gson model for a task list. The JSON "data" array maps to tasks, and each entry holds a task
 * key, a money amount, a name and an issue time. updateTime is only a constructor parameter and is
 * never stored.
 */
package com.tencent.cos.xml.support

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class TaskListResponse(data: java.util.ArrayList<LocalIssueDetailBean>, updateTime: Long) {
    data class LocalIssueDetailBean(
        @SerializedName("taskKey") val taskKey: String,
        @SerializedName("taskMoney") val taskMoney: Int,
        @SerializedName("name") val name: String,
        @SerializedName("issueTime") val issueTime: Long
    )

    @SerializedName("data")
    var tasks: ArrayList<LocalIssueDetailBean> = data

}
