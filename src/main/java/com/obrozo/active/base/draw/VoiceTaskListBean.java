package com.obrozo.active.base.draw;

import com.module.weather.bean.BaseItemBean;

import java.util.List;

/**
 * The tasks of earn_lucky_draw_task.json. A task counts the events recorded under its key; with
 * count above 1 it pays out by tiers (divide), each tier one draw chance. status: 0 in progress,
 * 1 claimable, 2 claimed.
 */
public class VoiceTaskListBean {
    public List<VoiceTaskEntity> data;

    public static class VoiceTaskEntity implements BaseItemBean {
        public int taskId;
        public String title;
        public String key;
        public int count;
        public int status;
        public int currentCompleteCount;
        public List<Divide> divide;

        @Override
        public int getItemType() {
            return 1;
        }

        public static class Divide implements BaseItemBean {
            public int taskId;
            public int progress;
            public int status;
            public boolean isDivide;

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
