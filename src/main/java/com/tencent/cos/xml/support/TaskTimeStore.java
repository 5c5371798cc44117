package com.tencent.cos.xml.support;

/**
 * The countdown red packets' stored state (0 counting, 1 claimable, 2 claimed) and how many
 * milliseconds each has already counted down, in the file the item view reads its state from.
 */
public final class TaskTimeStore {
    private static final String FILE = "e_r_n_c_n_t_d_n_r_d";

    public static void setTaskState(String taskId, int state) {
        PrefStore.Holder.INSTANCE.put(AppContextHolder.getContext(), FILE, "e_r_n_t_a_k_s_t_s_i_d_" + taskId, state);
    }

    public static long getTaskTime(String taskId) {
        return PrefStore.Holder.INSTANCE.get(AppContextHolder.getContext(), FILE, "e_r_n_t_a_k_t_i_m_e_" + taskId, 0L);
    }

    public static void setTaskTime(String taskId, long millis) {
        PrefStore.Holder.INSTANCE.put(AppContextHolder.getContext(), FILE, "e_r_n_t_a_k_t_i_m_e_" + taskId, millis);
    }
}
