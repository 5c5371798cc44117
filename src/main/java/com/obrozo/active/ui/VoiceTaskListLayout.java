/*
 * Wraps a RecyclerView of task entries in a RelativeLayout. The constructors inflate the list
 * layout and keep its RecyclerView. setTasks filters the given tasks through VoiceTaskStore and
 * builds a fresh adapter on each call. setRewardListener passes the listener to whatever adapter
 * already exists, so it can be set before or after the tasks.
 */
package com.obrozo.active.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrozo.active.base.draw.VoiceLuckyTaskAdapter;
import com.obrozo.active.base.draw.VoiceTaskListBean;
import com.tencent.cos.xml.support.VoiceTaskStore;

import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.TaskLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class VoiceTaskListLayout extends RelativeLayout {
    public Context context;
    public RecyclerView taskList;
    public RewardListener rewardListener;
    public VoiceLuckyTaskAdapter adapter;

    public VoiceTaskListLayout(Context context) {
        super(context);
        initView(context);
    }

    public VoiceTaskListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // Inflated with attachToRoot false and then added with addView, so the view keeps the
        // params from its own layout.
        View convertView = LayoutInflater.from(getContext()).inflate(TaskLayoutIds.ot_n_view_layout_task_list, this, false);
        taskList = convertView.findViewById(ResourceIds.voice_activity_task_list_rl);
        addView(convertView);
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
        // The listener is stored first so an adapter built later by setTasks picks it up as well.
        if (adapter != null) {
            adapter.listener = rewardListener;
        }
    }

    /**
     * Shows the tasks not yet finished, each with its status from the stored progress.
     */
    public void setTasks(List<VoiceTaskListBean.VoiceTaskEntity> tasks) {
        // tasks must not be null. An empty list yields an empty adapter. Progress is applied to
        // each kept entity itself before it is shown.
        List<VoiceTaskListBean.VoiceTaskEntity> open = new ArrayList<>();
        for (VoiceTaskListBean.VoiceTaskEntity task : tasks) {
            if (!VoiceTaskStore.isTaskDone(task.taskId)) {
                VoiceTaskStore.applyProgress(task);
                open.add(task);
            }
        }
        adapter = new VoiceLuckyTaskAdapter();
        adapter.context = context;
        adapter.listener = rewardListener;
        adapter.getData().addAll(open);
        taskList.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so that an enclosing scrolling parent handles the scroll.
        taskList.setNestedScrollingEnabled(false);
        taskList.setAdapter(adapter);
    }

    /**
     * Adds no methods to the adapter's TaskListener. It lets callers pass a listener without
     * naming the adapter type.
     */
    public interface RewardListener extends VoiceLuckyTaskAdapter.TaskListener {
    }
}
