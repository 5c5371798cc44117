/*
 * Shows the lucky-draw task list: each row has a title, a chance count, and a button whose text
 * and background follow the task status. Tasks with a count of at least 2 and a divide list also
 * get a nested horizontal step list. showMultiProgressList fills gaps so that this list has one
 * entry per step. It hands the entries, with the completion count capped at the task count, to a
 * new VoiceLuckyTaskPbAdapter. Callers must assign context before binding or showing the dialog,
 * because the constructor never sets it.
 */
package com.obrozo.active.base.draw;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.weather.bean.BaseItemBean;
import com.tencent.cos.xml.support.AppLogger;
import com.tencent.cos.xml.support.TaskDrawableIds;
import com.tencent.cos.xml.support.StepBarLayoutManager;
import com.tencent.cos.xml.support.TaskLayoutIds;
import com.tencent.cos.xml.support.VoiceTaskClickListener;
import com.tencent.cos.xml.support.TaskChanceDialog;
import com.tencent.cos.xml.support.TaskViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 任务列表Adapter
 */
public class VoiceLuckyTaskAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Public and not assigned here; clicks go through a VoiceTaskClickListener that gets this
     * adapter, the holder and the task.
     */
    public TaskListener listener;
    /**
     * Used to build the chance dialog, the inner adapter and its layout manager, so it must be set
     * before convert runs for a multi-step task.
     */
    public Context context;

    public VoiceLuckyTaskAdapter() {
        // Starts with no data; rows appear only after data is supplied through the base adapter.
        super(null);
        addItemType(1, TaskLayoutIds.ot_n_item_layout_lucky_task_list);
    }


    public interface TaskListener {
        void onTaskClick(VoiceTaskListBean.VoiceTaskEntity taskEntity);

        void onTaskFinish();
    }

    /**
     * 显示全屏弹窗
     */
    public void showFullScreenDialog() {
        // The dialog cannot be dismissed with back or an outside tap, so TaskChanceDialog itself
        // must close it.
        Dialog fullScreenDialog = new TaskChanceDialog(context);
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        fullScreenDialog.show();

        // The window is resized after show(), once the dialog has a window to size.
        Window window = fullScreenDialog.getWindow();

        // 设置为全屏
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);  // 设置透明背景
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);  // 设置全屏
        }

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a BaseItemBean; only type 1 rows are bound, and other types are left
        // untouched.
        int itemViewType = ((BaseItemBean) item).getItemType();
        if (1 == itemViewType) {
            VoiceTaskListBean.VoiceTaskEntity voiceTaskEntity = (VoiceTaskListBean.VoiceTaskEntity) item;


            helper.setText(TaskViewIds.voice_item_task_list_title_tv, voiceTaskEntity.title);

            //按钮状态
            TextView acquireTV = helper.getView(TaskViewIds.voice_item_task_list_acquire_btn);
            TextView textTv = helper.getView(TaskViewIds.voice_item_task_list_title_tv);
            TextView countTv = helper.getView(TaskViewIds.voice_item_task_list_count_tv);
            List<VoiceTaskListBean.VoiceTaskEntity.Divide> divide = voiceTaskEntity.divide;
            // The chance count is the number of tiers: no divide list counts as one chance, and
            // three tiers show +3.
            if (divide == null) {
                countTv.setText("（抽奖机会+1）");
            } else {
                countTv.setText(String.format("（抽奖机会+%d）", divide.size()));
            }

            //任务状态
            int status = voiceTaskEntity.status;

            //按钮背景
            RelativeLayout tinysdk_dailytask_action_rl = helper.getView(TaskViewIds.tinysdk_dailytask_action_rl);

            // A new click listener is attached on every bind, so a recycled row always acts on its
            // current task.
            tinysdk_dailytask_action_rl.setOnClickListener(new VoiceTaskClickListener(this, helper, voiceTaskEntity));

            // Status 0 shows to-do, 1 shows claimable and 2 shows claimed. Status 2 does not set
            // the title color, and other values change none of the three views.
            if (status == 0) {
                //去完成
                acquireTV.setText("去完成");
                acquireTV.setTextColor(Color.parseColor("#FFFFFF"));
                textTv.setTextColor(Color.parseColor("#FFC8C1"));
                tinysdk_dailytask_action_rl.setBackgroundResource(TaskDrawableIds.ot_n_shape_task_btn_not_complete);
            } else if (status == 1) {
                //领取
                acquireTV.setText("可领取");
                acquireTV.setTextColor(Color.parseColor("#FFFFFF"));
                textTv.setTextColor(Color.parseColor("#FFC8C1"));
                tinysdk_dailytask_action_rl.setBackgroundResource(TaskDrawableIds.ot_n_shape_task_btn_not_acquire);
            } else if (status == 2) {
                //已领取
                acquireTV.setText("已领取");
                acquireTV.setTextColor(Color.parseColor("#FFFFFF"));
                tinysdk_dailytask_action_rl.setBackgroundResource(TaskDrawableIds.ot_n_shape_task_btn_already_complete);
            }

            // Task 1001 always gets the claimable look, whatever its status.
            if (voiceTaskEntity.taskId == 1001) {
                acquireTV.setText("可领取");
                acquireTV.setTextColor(Color.parseColor("#FFFFFF"));
                textTv.setTextColor(Color.parseColor("#FFC8C1"));
                tinysdk_dailytask_action_rl.setBackgroundResource(TaskDrawableIds.ot_n_shape_task_btn_not_acquire);
            }


            /* 设置子列表布局 */
            //子列表
            View viewList = helper.getView(TaskViewIds.voice_item_lucky_task_list_view);
            //分割线
            View lineView = helper.getView(TaskViewIds.voice_item_lucky_task_list_line);
            // Hidden first so a recycled holder does not keep the previous item's sub-list. A
            // count below 2, or a task without tiers, returns with both still hidden.
            viewList.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            if (voiceTaskEntity.count < 2 || divide == null) {
                return;
            }
            showMultiProgressList(voiceTaskEntity, helper, viewList, lineView);
        }
    }

    /**
     * 展示多进度子列表
     */
    private void showMultiProgressList(VoiceTaskListBean.VoiceTaskEntity voiceTaskEntity, BaseViewHolder helper, View viewList, View lineView) {
        AppLogger.log("showMultiProgressList taskEntity = " + voiceTaskEntity.title);

        // Builds exactly count entries with progress 1..count, taking the first divide whose
        // progress matches. With count 3 and divides for progress 1 and 3, the list becomes [tier
        // 1, new filler for 2, tier 3].
        int countNum = voiceTaskEntity.count;
        List<VoiceTaskListBean.VoiceTaskEntity.Divide> divides = voiceTaskEntity.divide;
        List<BaseItemBean> finalDivide = new ArrayList<>();
        for (int i = 1; i <= countNum; i++) {
            VoiceTaskListBean.VoiceTaskEntity.Divide currentDivide = null;
            for (VoiceTaskListBean.VoiceTaskEntity.Divide divide : divides) {
                if (divide.progress == i) {
                    currentDivide = divide;
                    break;
                }
            }

            // A missing step gets a fresh Divide with status 0, so it renders as not yet reached.
            if (currentDivide == null) {
                currentDivide = new VoiceTaskListBean.VoiceTaskEntity.Divide();
                //默认循环补默认任务
                currentDivide.progress = i;
                currentDivide.status = 0;
            }

            //任务Id循环使用父任务ID
            currentDivide.taskId = voiceTaskEntity.taskId;
            finalDivide.add(currentDivide);
        }
        int currentCompleteCount = voiceTaskEntity.currentCompleteCount;
        // Caps completion at the step count; count 3 with 5 completions gives 3, so the bar never
        // passes its last step.
        currentCompleteCount = currentCompleteCount > voiceTaskEntity.count ? voiceTaskEntity.count : currentCompleteCount;

        // A new inner adapter and layout manager are built on every bind, so the inner list always
        // shows the task currently bound to this row.
        VoiceLuckyTaskPbAdapter voiceLuckyTaskPbAdapter = new VoiceLuckyTaskPbAdapter(context, finalDivide, currentCompleteCount);
        RecyclerView recyclerViewInner = helper.getView(TaskViewIds.voice_item_lucky_task_inner_list);
        // The layout manager receives this outer adapter as well as the context, laying steps out
        // horizontally and not reversed.
        StepBarLayoutManager linearLayoutManager = new StepBarLayoutManager(this, context, RecyclerView.HORIZONTAL, false);

        // Nested scrolling and focus are turned off so the inner row does not take scrolling or
        // focus away from the outer list.
        recyclerViewInner.setNestedScrollingEnabled(false);
        recyclerViewInner.setHasFixedSize(true);
        recyclerViewInner.setFocusable(false);
        recyclerViewInner.setLayoutManager(linearLayoutManager);
        recyclerViewInner.setAdapter(voiceLuckyTaskPbAdapter);
        recyclerViewInner.setItemViewCacheSize(-1);


        // Shown only after the inner list is fully set up, undoing the GONE that convert applies
        // first.
        viewList.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
    }
}
