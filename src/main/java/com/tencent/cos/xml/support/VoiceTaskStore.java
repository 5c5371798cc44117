package com.tencent.cos.xml.support;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;

import com.obrozo.active.base.draw.VoiceTaskListBean;

/**
 * The tasks' stored event counts, claimed tiers and done marks, and small helpers for logging,
 * text checks and event reports.
 */
public class VoiceTaskStore {
    public static final String TAG = "VoiceTaskStore";

    public static final String TASK_FILE = "v_t_k_l_l_f_e";

    /** Counts one more event of this kind (a rewarded video, a sign-in, ...) for the tasks. */
    public static void record(String key) {
        PrefStore.AdCacheStore.instance.putInt(AdConfig.getAppContext(), TASK_FILE, "v_t_k_e_v_t_" + key, getCount(key) + 1);
    }

    public static int getCount(String key) {
        return PrefStore.AdCacheStore.instance.getValue(AdConfig.getAppContext(), TASK_FILE, "v_t_k_e_v_t_" + key, 0);
    }

    /** Stores the highest claimed tier of a task. */
    public static void saveProgress(int taskId, int progress) {
        PrefStore.AdCacheStore.instance.putInt(AdConfig.getAppContext(), TASK_FILE, "v_t_k_p_r_g_s_" + taskId, progress);
    }

    public static int getProgress(int taskId) {
        return PrefStore.AdCacheStore.instance.getValue(AdConfig.getAppContext(), TASK_FILE, "v_t_k_p_r_g_s_" + taskId, 0);
    }

    public static void markTaskDone(int taskId) {
        PrefStore.AdCacheStore.instance.setValue(AdConfig.getAppContext(), TASK_FILE, "v_t_k_d_o_n_e_" + taskId, true);
    }

    public static boolean isTaskDone(int taskId) {
        return PrefStore.AdCacheStore.instance.getValue(AdConfig.getAppContext(), TASK_FILE, "v_t_k_d_o_n_e_" + taskId, false);
    }

    /** How often this task's reward was claimed (VoiceTaskClickListener stores it). */
    public static int getCompleteCount(int taskId) {
        return PrefStore.AdCacheStore.instance.getValue(AdConfig.getAppContext(), TASK_FILE, "v_t_k_a_y_c_u_t_" + taskId, 0);
    }

    /**
     * Sets a task's statuses from the stored counts: a tier up to the saved progress is claimed,
     * one up to the event count claimable; the task is claimable when any tier (or, single, the
     * event) is.
     */
    public static void applyProgress(VoiceTaskListBean.VoiceTaskEntity task) {
        int done = getCount(task.key);
        int claimed = getProgress(task.taskId);
        task.currentCompleteCount = done;
        task.status = 0;
        if (task.count < 2 || task.divide == null) {
            task.status = claimed >= 1 ? 2 : done >= 1 ? 1 : 0;
            return;
        }
        for (VoiceTaskListBean.VoiceTaskEntity.Divide divide : task.divide) {
            divide.status = divide.progress <= claimed ? 2 : divide.progress <= done ? 1 : 0;
            if (divide.status == 1) {
                task.status = 1;
            }
        }
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Writes the event and its attributes to the log. */
    public static void reportEvent(Context context, String eventName, Map<String, String> attributes) {
        Log.i(TAG, eventName + " " + attributes);
    }


    /**
     * Reads a point written as [x, y, ...] or {"x": .., "y": ..} both values are scaled.
     */
    public static PointF parsePointF(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = AppUtils.readFloatValue(reader, 0f);
                } else if ("y".equals(name)) {
                    y = AppUtils.readFloatValue(reader, 0f);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
