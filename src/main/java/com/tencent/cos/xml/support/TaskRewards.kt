/*
 * Claims rewards for locally cached tasks, credits coins to the stored user and starts the SDK.
 * claimReward looks up the task in the UserManager cache and sends it through TaskLogger.request.
 * It then checks the coin limit, saves the task with code 601 and passes an IssueMoneyInfo to
 * issueMoney. issueMoney adds the amount to the shared user info, writes that user and the history
 * list to SharedPrefsStore as JSON, and notifies the user_money_change listeners through TXAct.
 * initSdk sets AdConfig.appContext, which every one of these storage writes reads.
 */
package com.tencent.cos.xml.support

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.taldera.earn.main.bean.NetConfig
import com.taldera.earn.main.bean.TaskResult
import com.google.gson.Gson
import com.seltalia.coin.wallet.TXAct
import com.tencent.cos.xml.rbsq.IssueMoneyInfo
import java.util.concurrent.Executors

object TaskRewards {
    @JvmStatic
    fun getTask(taskKey: String): TaskInfo? {
        return UserManager.getInstance().cache.get(taskKey)
    }

    object RewardClaimer {
        /**
         * 领取任务奖励
         *
         * @param taskKey  任务的key
         * @param listener 领取任务结果回调
         */
        @JvmStatic
        fun claimReward(taskKey: String, listener: TaskListener) {
            TaskLogger.info("领取任务奖励", taskKey, "发起请求")
            val taskInfo = UserManager.getInstance().cache.get(taskKey)
            val responseData = TaskLogger.request(taskInfo)
            // Any status other than 200 ends the claim here, passing the server's status and msg
            // to the listener, so nothing is saved, credited or marked.
            if (200 != responseData.status) {
                TaskLogger.error("领取任务奖励", taskKey, "失败 ---> status = " + responseData.status + ",msg = " + responseData.msg)
                listener.onFailure(responseData.status, responseData.msg)
                return
            }

            // Throws NullPointerException if the cache held no task for this key, even after a 200
            // response.
            taskInfo!!
            // Passing 0 asks whether the current balance alone already reaches the limit. The 500
            // failure code is produced locally, not by the server.
            if (checkMoneyLimit(0)) {
                TaskLogger.error("领取任务奖励", taskKey, "当前任务不可领取,金币超限")
                listener.onFailure(500, "当前任务不可领取,金币超限")
                return
            }
            TaskStore.saveTaskInfo(taskInfo, 601)
            // The issued amount is 0, so the balance stays the same, but a history entry is still
            // added and the money listeners still fire.
            issueMoney(IssueMoneyInfo(taskKey, 0, taskInfo.name, System.currentTimeMillis()))

            // Marks the task as claimed, with 0 money, under per-key entries prefixed with state_
            // and money_ in the same preferences file.
            SharedPrefsStore.Holder.instance.put(AdConfig.appContext, "sp_n_e_s_t_a_t_s_c_a_m_u_l_t", "state_" + taskKey, true)
            SharedPrefsStore.Holder.instance.put(AdConfig.appContext, "sp_n_e_s_t_a_t_s_c_a_m_u_l_t", "money_" + taskKey, 0)
            // The result is all zeros, so the log and onSuccess both report zero money and zero
            // completion counts.
            val taskResult = TaskResult(0, 0, 0)
            TaskLogger.info("领取任务奖励", null, StringBuilder().append("成功：")
                .append("money = ").append(taskResult.money).append(',')
                .append("当日总限制 = ").append(0).append(',')
                .append("历史总限制 = ").append(0).append(',')
                .append("当日已完成次数 = ").append(taskResult.completeCount).append(',')
                .append("历史总完成次数 = ").append(taskResult.allCompleteCount).toString())
            listener.onSuccess(taskResult)
        }

        /**
         * 发放金币
         *
         * @param issueMoneyInfo 发放金币的信息
         */
        @JvmStatic
        fun issueMoney(issueMoneyInfo: IssueMoneyInfo) {
            val userInfo = UserManager.getInstance().userInfo
            // When over the limit, this returns silently: no balance, history or listener change
            // happens, and the caller is not told.
            if (checkMoneyLimit(issueMoneyInfo.taskMoney)) {
                return
            }
            // Changes the shared userInfo object in place before it is saved, so later getUserInfo
            // calls see the new balance.
            userInfo.money += issueMoneyInfo.taskMoney
            SharedPrefsStore.Holder.instance.put(AdConfig.appContext, "s_p_l_c_l_u_r_i_f_f_e",
                "s_p_k_e_y_m_a_i_u_s_r_i_o", Gson().toJson(userInfo))
            val historyInfo = HistoryStore.getHistory()
            // Inserting at index 0 keeps the history newest first.
            historyInfo.tasks.add(0, TaskListResponse.LocalIssueDetailBean(issueMoneyInfo.taskKey, issueMoneyInfo.taskMoney, issueMoneyInfo.name, issueMoneyInfo.issueTime))
            System.currentTimeMillis()
            SharedPrefsStore.Holder.instance.put(AdConfig.appContext, "sp_n_e_i_s_s_e_m_e_y_i_f_o",
                "sp_k_y_i_s_e_d_e_t_l", Gson().toJson(historyInfo))

            // 通知所有金币变化监听
            val listeners = EventCenter.Holder.instance.listeners
            if (listeners != null) {
                val moneyListeners = listeners["user_money_change"]
                if (moneyListeners != null && moneyListeners.size > 0) {
                    // Each listener is cast to JsEventListener, and a different type would throw
                    // ClassCastException. Each one receives the user info after the update.
                    for (key in moneyListeners.keys) {
                        val eventListener = moneyListeners[key]
                        if (eventListener != null) {
                            TXAct.notifyMoneyChange((eventListener as JsEventListener).callback, getUserInfo())
                        }
                    }
                }
            }
        }

        /**
         * 检查是否超出金币限制
         *
         * @param money 当前金币数（可领取的总金额）
         * @return 是否超出
         */
        @JvmStatic
        fun checkMoneyLimit(money: Int): Boolean {
            var limitMoney = 0
            // The 9500 limit applies only when no centerConfig is loaded. For example, a balance
            // of 9400 plus 100 gives 9500, and 9500 <= 9500 counts as exceeded, because reaching
            // the limit already blocks.
            if (null == UserManager.getInstance().centerConfig) {
                limitMoney = 9500
            }
            val userInfo = UserManager.getInstance().userInfo
            Logger.logDebug("任务 ---------> 查询是否金币超限,---------> " +
                    "limitMoney = " + limitMoney +
                    ",请求总金额 " + (userInfo.money + money))
            return limitMoney <= userInfo.money + money
        }

        @JvmStatic
        fun getUserInfo(): UserInfo {
            return UserManager.getInstance().userInfo
        }
    }

    /**
     * 是否超出金币限制
     *
     * @param money 当前金币数（可领取的总金额）
     * @return 是否超出
     */
    @JvmStatic
    fun isLimitExceeded(money: Int): Boolean {
        return RewardClaimer.checkMoneyLimit(money)
    }

    @JvmStatic
    fun initSdk(ctx: Context, config: NetConfig, reportProvider: ConfigHolder) {
        AdConfig.appContext = ctx
        AdConfig.configHolder = reportProvider
        AdConfig.netConfig = config
        // The process name is looked up once and cached in ProcessInfo, so later calls skip the
        // ActivityManager query.
        if (TextUtils.isEmpty(ProcessInfo.processName)) {
            val pid = Process.myPid()
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val processName = run {
                try {
                    // A null ActivityManager or process list yields an empty name, and a thrown
                    // exception is printed and also falls back to empty.
                    for (processInfo in am?.runningAppProcesses?: return@run "") {
                        if (processInfo.pid == pid) {
                            return@run processInfo.processName
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                ""
            }
            ProcessInfo.processName = processName
        }
        val packageName = ctx.packageName
        // Background initialisation runs only in the main process, where the name equals the
        // package, or when the name is unknown. Each such call creates a new single-thread
        // executor.
        if (TextUtils.isEmpty(ProcessInfo.processName) || TextUtils.equals(ProcessInfo.processName, packageName)) {
            Executors.newSingleThreadExecutor().execute(InitTask(ConfigManager.instance, ctx))
        }
        Logger.log("初始化网赚sdk成功")
    }
}
