/*
 * Reads and writes per-task counters and flags in EncryptSharedPref, keyed by task key under fixed
 * preference names. Money and state share one preference name and are told apart by the "money_"
 * and "state_" prefixes. The daily count and saved status put today() and an underscore before the
 * key, so each new day reads and writes a fresh key. Missing entries read as 0.
 */
package com.tencent.cos.xml.support

class TaskStore {
    companion object {

        internal fun getTaskMoney(
            taskInfo: TaskInfo
        ): Int = EncryptSharedPref.getInstance().get(
            getAppContext(),
            "sp_n_e_s_t_a_t_s_c_a_m_u_l_t", "money_" + taskInfo.taskKey, 0
        )

        internal fun getTaskCount(
            taskKey: String
        ): Int = EncryptSharedPref.getInstance().get(
            getAppContext(),
            "sp_n_e_a_l_l_c_m_o_e_t_c_u_t", taskKey, 0
        )

        /**
         * Resets the task by writing false for its state and 0 for its money; a null key becomes
         * "null" inside the stored key.
         */
        fun saveTaskState(taskKey: String?) {
            EncryptSharedPref.getInstance().put(
                getAppContext(),
                "sp_n_e_s_t_a_t_s_c_a_m_u_l_t", "state_" + taskKey,
                false
            )
            EncryptSharedPref.getInstance().put(
                getAppContext(),
                "sp_n_e_s_t_a_t_s_c_a_m_u_l_t", "money_" + taskKey,
                0
            )
        }

        internal fun getDailyTaskCount(taskKey: String): Int {
            val date = today()
            return EncryptSharedPref.getInstance().get(
                getAppContext(),
                "sp_n_e_d_i_y_c_m_o_e_t_c_u_t",
                date + "_" + taskKey, 0
            )
        }

        fun saveTaskInfo(info: TaskInfo, status: Int) {
            val date = today()
            EncryptSharedPref.getInstance().put(
                getAppContext(),
                "sp_n_e_s_t_a_t_s_i_f_o",
                date + "_" + info.taskKey, status
            )
        }
    }
}
