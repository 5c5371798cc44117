/*
 * Task outcome read by Gson from the money, complete_count and all_count JSON keys.
 */
package com.taldera.earn.main.bean

import com.google.gson.annotations.SerializedName

class TaskResult(

    @SerializedName("money")
    val money: Int,

    @SerializedName("complete_count")
    val completeCount: Int = 0,

    @SerializedName("all_count")
    val allCompleteCount: Int = 0

)
