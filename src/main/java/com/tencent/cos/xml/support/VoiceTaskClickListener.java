/*
 * Handles a click on one voice task row and acts on the entity's status. For an in-progress task,
 * it either hands task 1001 to the adapter's listener or shows a toast. For a claimable task, it
 * updates the entity and its tiers, records progress in VoiceTaskStore, removes or refreshes the
 * row, opens the reward dialog and stores an incremented completion count.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrozo.active.base.draw.VoiceLuckyTaskAdapter;
import com.obrozo.active.base.draw.VoiceTaskListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceTaskClickListener implements View.OnClickListener {
    public final VoiceLuckyTaskAdapter adapter;
    public final BaseViewHolder holder;
    public final VoiceTaskListBean.VoiceTaskEntity entity;

    public VoiceTaskClickListener(VoiceLuckyTaskAdapter adapter,
                                  BaseViewHolder holder, VoiceTaskListBean.VoiceTaskEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        VoiceTaskListBean.VoiceTaskEntity item = entity;
        // Captured before any branch changes item.status, so the stat strings built later carry
        // the status as it was at click time.
        int status = item.status;

        // status  0 进行中  1 已完成未领取  2 已领取
        if (item.status == 0) {
            if (item.taskId == 1001){
                if (adapter.listener != null){
                    adapter.listener.onTaskClick(item);
                }
            } else {
                ToastUtil.show("你还没有完成哦，快去完成吧");
            }
            Map<String,Object> statArgsMap = new HashMap<>();
            String statusAndIdValue = item.taskId+"_"+status;
            statArgsMap.put("statusAndId",statusAndIdValue);
            int statCompleteCount = VoiceTaskStore.getCompleteCount(item.taskId);
            statArgsMap.put("complete_count",statCompleteCount);
        } else if (item.status == 1) {
            //未领取(领取任务奖励)

            int taskId = item.taskId;
            if (taskId != 1001){
                // The tiered path runs only when count is above 1 and divide is non-null;
                // otherwise the whole task is claimed in one step.
                if (item.count > 1 && item.divide != null){
                    List<VoiceTaskListBean.VoiceTaskEntity.Divide> divideList = item.divide;
                    //获取当前已完成的分级
                    VoiceTaskListBean.VoiceTaskEntity.Divide completeItem = null;
                    // Only the first tier with status 1 is claimed per click, and its progress is
                    // the value saveProgress records.
                    for (VoiceTaskListBean.VoiceTaskEntity.Divide divide : divideList) {
                        if (divide.status == 1){
                            completeItem = divide;
                            break;
                        }
                    }

                    if (null == completeItem){
                        // Throws when no tier has status 1, before any state has been changed.
                        throw new RuntimeException("领取异常,未找到当前分级 = " + item.title);
                    }
                    completeItem.status = 2;
                    VoiceTaskStore.saveProgress(item.taskId,completeItem.progress);

                    //总任务状态赋默认值
                    item.status = 0;
                    // Recomputes the overall status. The item becomes 1 if any tier is still
                    // unclaimed, and isAllComplete stays true only when no tier is 0 or 1. For
                    // example, tiers [1,1,0] become [2,1,0], giving status 1 and not all complete;
                    // tiers [2,1] become [2,2], so the item is set to 2 and removed.
                    boolean isAllComplete = true;

                    for (VoiceTaskListBean.VoiceTaskEntity.Divide divide : divideList) {
                        //有一个完成的分级，总任务就是已完成
                        if (divide.status == 1){
                            item.status = 1;
                            isAllComplete = false;
                        }

                        if (divide.status == 0){
                            isAllComplete = false;
                        }
                        Logger.log("acquireDivideReward","title = "+item.title+",progress = "+divide.progress+",status = "+divide.status);

                    }

                    Logger.log("acquireDivideReward","title = "+item.title+",isAllComplete = "+isAllComplete);
                    //全部任务都领取,此时才移除本地数据
                    if (isAllComplete){
                        item.status = 2;
                        VoiceTaskStore.markTaskDone(item.taskId);
                        // The row is hidden and then removed at the holder's current adapter
                        // position.
                        holder.getView(ViewIds.voice_item_lucky_task_list_root).setVisibility(View.GONE);
                        adapter.remove(holder.getAdapterPosition());
                    } else {
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                    }


                } else {
                    VoiceTaskStore.markTaskDone(taskId);

                    item.status = 2;
                    //只领取
                    VoiceTaskStore.saveProgress(item.taskId,1);

                    holder.getView(ViewIds.voice_item_lucky_task_list_root).setVisibility(View.GONE);

                    adapter.remove(holder.getAdapterPosition());
                }

            } else {
                // Task 1001 is not removed. It returns to in progress and its row is redrawn, so
                // it can be done again.
                item.status = 0;
                adapter.notifyItemChanged(holder.getAdapterPosition());
            }

            AppUtils.log("reward taskId : "+ item.taskId);

            //弹出领取奖励界面
            adapter.showFullScreenDialog();

            // Notified after the dialog is requested, on every claim path that did not throw.
            if (adapter.listener != null) adapter.listener.onTaskFinish();
            Map<String, Object> statArgsMap = new HashMap<>();
            String statusAndIdValue = item.taskId+"_"+status;
            statArgsMap.put("statusAndId",statusAndIdValue);
            //完成任务次数
            int statCompleteCount = VoiceTaskStore.getCompleteCount(item.taskId);
            statArgsMap.put("complete_count",statCompleteCount);

            int completedTaskId = item.taskId;
            //任务完成次数加1
            Context appContext = AdConfig.appContext;
            //完成任务次数
            int completeCount = VoiceTaskStore.getCompleteCount(completedTaskId);
            // Writes the completion count plus one under a key built from the task id, with the
            // count read from VoiceTaskStore just before, so a count of 3 is stored as 4.
            PrefStore.AdCacheStore.instance.putInt(appContext,"v_t_k_l_l_f_e", "v_t_k_a_y_c_u_t_"+completedTaskId, completeCount + 1);

        } else if (item.status == 2) {
            ToastUtil.show("任务已经完成了哦~");
        }
    }
}
