/*
 * Binds one step of a task's multi-step progress bar: a "N次" label, a claim button styled by
 * status, and left and right line segments plus a dot coloured against currentProgress. The parent
 * task adapter always passes at least two steps, numbered 1 to count, with currentProgress already
 * capped at count. The width of the right segment is computed once from the screen width and the
 * item count and cached in itemWidth.
 */
package com.obrozo.active.base.draw;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.weather.bean.BaseItemBean;
import com.tencent.cos.xml.support.AppLogger;
import com.tencent.cos.xml.support.TaskDrawableIds;
import com.tencent.cos.xml.support.AppUtils;
import com.tencent.cos.xml.support.TaskItemLayoutIds;
import com.tencent.cos.xml.support.TaskViewIds;

import java.util.List;

/**
 * @description: 任务列表多进度条Adapter
 */
public class VoiceLuckyTaskPbAdapter extends BaseMultiItemQuickAdapter {
    public Context context;
    /**
     * Completed step count; steps numbered below it are fully filled, the step equal to it is half
     * filled, and later steps are empty.
     */
    public int currentProgress;
    /**
     * Width of the right line segment in pixels; 0 means not computed yet.
     */
    public float itemWidth;

    public VoiceLuckyTaskPbAdapter(Context context, List<BaseItemBean> list, int currentProgress) {
        super(list);
        this.context = context;
        addItemType(1, TaskItemLayoutIds.ot_n_item_layout_task_item_pb);
        this.currentProgress = currentProgress;
        AppLogger.log("convert VoiceLuckyTaskPbAdapter = " + list.size());

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        //多重进度条
        VoiceTaskListBean.VoiceTaskEntity.Divide multiProgress = (VoiceTaskListBean.VoiceTaskEntity.Divide) item;

        //多进度按钮
        RelativeLayout pgAcquireRootView = helper.getView(TaskViewIds.voice_item_task_item_pv_acquire_root);
        TextView pvAcquireTv = helper.getView(TaskViewIds.voice_item_task_item_pv_acquire_tv);
        //多进度index
        TextView indexTv = helper.getView(TaskViewIds.voice_item_task_item_pb_index_tv);
        TextView lineTv = helper.getView(TaskViewIds.voice_item_task_item_pb_line_tv);
        TextView lineLeftTv = helper.getView(TaskViewIds.voice_item_task_item_pb_line_left_tv);

        indexTv.setText(multiProgress.progress + "次");

        int curPosition = helper.getAdapterPosition();

        int status = multiProgress.status;

        // Alpha is reset on every bind because only status 0 dims the label, and a recycled holder
        // would otherwise keep the 0.5 alpha.
        pvAcquireTv.setAlpha(1f);
        //0-去完成 1-可领取 2-已领取
        if (status == 0) {
            //去完成
            pvAcquireTv.setText("待领取");
            pvAcquireTv.setTextColor(Color.parseColor("#FFFFFF"));
            pvAcquireTv.setAlpha(0.5f);
            pgAcquireRootView.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_not_complete_btn);

        } else if (status == 1) {
            //领取
            pvAcquireTv.setText("已达成");
            pvAcquireTv.setTextColor(Color.parseColor("#850E05"));
            pgAcquireRootView.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_acquire_btn);

        } else if (status == 2) {
            //已领取
            pvAcquireTv.setText("已领取");
            pvAcquireTv.setTextColor(Color.parseColor("#850E05"));
            pgAcquireRootView.setBackgroundResource(TaskDrawableIds.ot_n_shape_task_btndivide_acquire);
        }

        // The claim button shows only for steps flagged isDivide; the label and line segments
        // still show for other steps.
        if (multiProgress.isDivide) {
            pgAcquireRootView.setVisibility(View.VISIBLE);
        } else {
            pgAcquireRootView.setVisibility(View.GONE);
        }


        // The last step has no right segment and the first hides its left segment as INVISIBLE,
        // which keeps the dot aligned with the other steps.
        if (curPosition == getData().size() - 1) {
            lineTv.setVisibility(View.GONE);
        } else {
            lineTv.setVisibility(View.VISIBLE);

        }

        if (curPosition == 0) {
            lineLeftTv.setVisibility(View.INVISIBLE);
        } else {
            lineLeftTv.setVisibility(View.VISIBLE);
        }


        int itemCount = getData().size();

        //item 间 padding
        int itemPaddingDp = 8 * itemCount;
        //获取分割线数目，算成dp
        int count = itemCount - 1;

        // Total fixed spacing in dp: 28 + 8 per item + 38 + 13 per gap. Four items give 28 + 32 +
        // 38 + 39 = 137dp.
        int paddingSum = 28 + itemPaddingDp + 38 + count * 13;

        // Computed on the first bind and reused. The remaining width is split across itemCount - 1
        // segments, which is at least 1 because the parent supplies two or more steps. For
        // example, 1080px minus 411px (137dp at density 3), divided by 3, is about 223px.
        if (itemWidth == 0) {
            itemWidth = (AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, paddingSum)) / (getData().size() - 1);
        }


        TextView lineTvItem = helper.getView(TaskViewIds.voice_item_task_item_pb_line_tv);
        TextView lineOvalTvItem = helper.getView(TaskViewIds.voice_item_task_item_pb_oval_tv);
        //左侧
        TextView lineLeftTvItem = helper.getView(TaskViewIds.voice_item_task_item_pb_line_left_tv);

        ViewGroup.LayoutParams layoutParams = lineTvItem.getLayoutParams();

        //根据进度设置item背景色
        int curItemProgress = multiProgress.progress;
        // With currentProgress 2, step 1 has both segments and the dot filled, step 2 has its left
        // segment and dot filled, and step 3 has all three empty.
        if (curItemProgress < currentProgress) {
            lineTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_line_btn);
            lineOvalTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_item_oval);
            lineLeftTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_line_btn);
        } else if (curItemProgress == currentProgress) {
            lineTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_line_btn_not);
            lineOvalTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_item_oval);
            lineLeftTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_line_btn);
        } else {
            lineTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_line_btn_not);
            lineOvalTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_item_oval_not);
            lineLeftTvItem.setBackgroundResource(TaskDrawableIds.ot_n_shape_list_pb_line_btn_not);
        }


        // Only the right segment is resized; the cast truncates the computed float width to whole
        // pixels.
        layoutParams.width = (int) itemWidth;

        lineTvItem.setLayoutParams(layoutParams);
    }


}
