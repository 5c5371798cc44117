package com.obrozo.active.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.obrozo.active.base.draw.VoiceTaskListBean;
import com.tencent.cos.xml.support.AdConfig;
import com.tencent.cos.xml.support.JsonUtils;
import com.tencent.cos.xml.support.VoiceTaskStore;
import com.tencent.cos.xml.support.u3007Oou3007u3007OOo;
import com.tencent.cos.xml.support.u3007Ou3007u30070;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/** The task list for draw chances, fed from earn_lucky_draw_task.json. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceTaskListTest {

    @Test
    public void claimingATaskTierSavesItAndTellsTheListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdConfig.appContext = app;
        VoiceTaskStore.record("videoReward");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoiceTaskListLayout layout = new VoiceTaskListLayout(activity);
        activity.setContentView(layout, new ViewGroup.LayoutParams(-1, -1));
        final List<String> events = new ArrayList<>();
        layout.setRewardListener(new VoiceTaskListLayout.RewardListener() {
            @Override
            public void onTaskClick(VoiceTaskListBean.VoiceTaskEntity taskEntity) {
                events.add("click " + taskEntity.taskId);
            }

            @Override
            public void onTaskFinish() {
                events.add("finish");
            }
        });
        VoiceTaskListBean bean = JsonUtils.GSON.fromJson(
                new InputStreamReader(app.getAssets().open("earn_lucky_draw_task.json"), "utf-8"), VoiceTaskListBean.class);
        layout.setTasks(bean.data);
        layout.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        layout.layout(0, 0, 720, layout.getMeasuredHeight());

        VoiceTaskListBean.VoiceTaskEntity task = bean.data.get(2);
        assertEquals(1003, task.taskId);
        assertEquals(1, task.status);
        layout.taskList.findViewHolderForAdapterPosition(2).itemView
                .findViewById(u3007Ou3007u30070.tinysdk_dailytask_action_rl).performClick();

        assertEquals(1, VoiceTaskStore.getProgress(1003));
        assertEquals(2, task.divide.get(0).status);
        assertEquals(0, task.status);
        assertEquals("[finish]", events.toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof u3007Oou3007u3007OOo);
    }
}
