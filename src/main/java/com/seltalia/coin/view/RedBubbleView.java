/*
 * Shows a bobbing bubble with countdown text that, when clicked, loads a reward ad and works with
 * the task keyed 10008. Clicks on the background pass a shared 1500 ms debounce, notify the
 * BubbleClickListener, show a loading indicator and hand this view to a BubbleAdListener.
 * completeTask checks the coin limit, asks for the task to be completed, saves its state and, when
 * the stored update time is under 30 seconds after the stored start time, shows the bubble
 * unclickable and runs a BubbleCountDownTimer for the rest. Static doCompleteTask and claimReward
 * let outside code complete and claim.
 */
package com.seltalia.coin.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taldera.earn.main.bean.TaskResult;
import com.tencent.cos.xml.support.AdLogger;
import com.tencent.cos.xml.support.AdLoaderFacade;
import com.tencent.cos.xml.support.CoinAdLoadingHelper;
import com.tencent.cos.xml.support.BubbleAdListener;
import com.tencent.cos.xml.support.BubbleCountDownTimer;
import com.tencent.cos.xml.support.KotlinIntrinsics;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.PreferenceUtils;
import com.tencent.cos.xml.support.RedBubbleTaskListener;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.TaskInfo;
import com.tencent.cos.xml.support.TaskLogger;
import com.tencent.cos.xml.support.TaskResponse;
import com.tencent.cos.xml.support.TaskRewards;
import com.tencent.cos.xml.support.TaskStore;
import com.tencent.cos.xml.support.UserManager;

/***
 * 气泡
 */

public class RedBubbleView extends ConstraintLayout implements View.OnClickListener {


    /**
     * Clicks and the animation are attached to this background, not to the whole view.
     */
    public View             bgView;         //背景动画布局
    public CountDownTimer   countDownTimer; //倒计时(30s)
    public final TextView   tvCountDown;    //气泡倒计时文字显示
    public BubbleClickListener clickListener;
    public TranslateAnimation  bubbleAnimation;

    public RedBubbleView(Context context) {
        this(context, null);
    }

    public RedBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RedBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroup.inflate attaches the layout to this view, so the returned view is this and
        // findViewById searches its children.
        View view = ViewGroup.inflate(context, LayoutIds.s_cui_earn_layout_main_top, this);
        this.tvCountDown = view.findViewById(ResourceIds.tv_count_down_gold);
        bgView = view.findViewById(ResourceIds.const_layout_bg);
        bgView.setOnClickListener(this);
        //更新上次更新倒计时的时间
        if (PreferenceUtils.getLongPref("update_count_time", 0L) != 0L) {
            PreferenceUtils.putLongPref("update_count_time", System.currentTimeMillis());
        }
    }

    public static void doCompleteTask(RedBubbleView view) {
        view.completeTask();
    }

    /**
     * Throws NullPointerException on a null view before any claim is sent; the outcome goes to
     * RedBubbleTaskListener.
     */
    public static void claimReward(RedBubbleView view) {
        if (view == null) {
            throw new NullPointerException();
        }
        TaskRewards.RewardClaimer.claimReward("10008", new RedBubbleTaskListener(view));
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the bob each time the view is attached, replacing any running animation.
        startBubbleAnimation();
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // lastShownTime is a static field, so the 1500 ms gap applies across every view that
        // updates it.
        long diff = now - PreferenceUtils.lastShownTime;
        boolean canClick = diff >= 1500L;
        // Stored before the check, so a rejected click also restarts the wait: after a handled
        // click at 0, clicks at 1000 and 2000 ms are both rejected because each comes 1000 ms
        // after the last.
        PreferenceUtils.lastShownTime = now;
        if (!canClick) { //双击拦截
            return;
        }
        // Only the background's id leads to an ad; other clicks end here after updating the
        // timestamp.
        if (view.getId() == ResourceIds.const_layout_bg) {
            if (clickListener != null) {
                clickListener.onBubbleClicked();
            }
            //执行点击
            CoinAdLoadingHelper.Holder.INSTANCE.showProgress(getContext(), true, "正在加载广告");
            AdLoaderFacade.loadRewardAd(getContext(), "940001", new BubbleAdListener(this));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the animation only while the host is reported alive.
        if (PreferenceUtils.isActivityAlive(getContext())) {
            bgView.clearAnimation();
        }
    }

    public void setClickListener(BubbleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 绑定倒计时数据
     */
    public void setCountDownData(String tips) {
        if (tvCountDown != null) {
            tvCountDown.setText(tips);
        }
    }

    /**
     * 是否显示倒计时
     */
    public void setCountDownVisible(boolean isVisible) {
        // Showing makes the background clickable and reuses the stored animation if one was built;
        // hiding clears it and removes the bubble from layout.
        if (isVisible) {
            bgView.setClickable(true);
            if (bubbleAnimation != null) {
                bgView.startAnimation(bubbleAnimation);
            } else {
                startBubbleAnimation();
            }
            bgView.setVisibility(VISIBLE);
        } else {
            bgView.clearAnimation();
            bgView.setVisibility(GONE);
        }
    }

    /**
     * Moves the background 30 pixels down and back, 800 ms each way, repeating forever; fillAfter
     * keeps the end offset applied. Does nothing unless the host is alive.
     */
    public final void startBubbleAnimation() {
        if (!PreferenceUtils.isActivityAlive(getContext())) {
            return;
        }
        bgView.clearAnimation();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 30f);
        animation.setFillAfter(true);
        animation.setDuration(800L);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        this.bubbleAnimation = animation;
        bgView.startAnimation(animation);
    }

    /**
     * //气泡动画是否能点击（false 不能点击，true 可点击）
     */
    public void setCountDownClickable(boolean isClickable) {
        // false makes the background unclickable but leaves any listener in place; true also adds
        // this as the whole view's click listener.
        bgView.setClickable(isClickable);
        if (isClickable) {
            setOnClickListener(this);
        }
    }

    /**
     * 完成任务
     */
    public final void completeTask() {
        // Throws NullPointerException when no task is registered under 10008.
        if (TaskRewards.getTask("10008") == null) {
            throw new NullPointerException();
        }
        //气泡奖励校验上限
        if (TaskRewards.isLimitExceeded(0)) {
            // Over the limit: hide the bubble and send no request.
            setCountDownVisible(false);
            return;
        }
        //1.完成任务
        TaskLogger.log("完成任务", "10008", "发起请求");
        TaskInfo taskInfo = UserManager.getInstance().getCache().get("10008");
        TaskResponse response = TaskLogger.requestComplete(taskInfo);
        // Any status other than 200 hides the bubble and stops here.
        if (response.status != 200) {
            TaskLogger.logError("完成任务", "10008",
                    "失败 ---> status = " + response.status + ",msg = " + response.msg);
            setCountDownVisible(false);
            return;
        }
        KotlinIntrinsics.checkNotNull(taskInfo);
        //2.校验金币上限
        if (TaskRewards.RewardClaimer.checkMoneyLimit(0)) {
            TaskLogger.logError("完成任务", "10008", "当前任务不可完成,金币超限");
            setCountDownVisible(false);
            return;
        }
        // Saves the task with 201 and records its state before the countdown step.
        TaskStore.Companion.saveTaskInfo(taskInfo, 201);
        TaskStore.Companion.saveTaskState(taskInfo.taskKey);
        TaskResult result = new TaskResult(0, 0, 0);
        TaskLogger.log("完成任务", null, "成功：money = " + result.getMoney());
        long startTime = PreferenceUtils.getLongPref("start_count_time", 0L).longValue();
        long updateTime = PreferenceUtils.getLongPref("update_count_time", 0L).longValue();
        AdLogger.logInfo("initView onSuccess updateTime = " + updateTime + ",startTime = " + startTime);
        //3.距开始时间不足30s时,继续倒计时
        if (startTime != 0L) {
            // E.g. a start at 0 and an update at 12000 leave 18000 ms. An update before the start
            // starts no countdown.
            long elapsed = updateTime - startTime;
            long remaining = 30000L - elapsed;
            if (elapsed >= 0L && elapsed < 30000L) {
                setCountDownVisible(true);
                setCountDownClickable(false);
                // While this runs the bubble shows but cannot be clicked; remaining is above 0 and
                // at most 30000 ms, ticking once a second.
                countDownTimer = new BubbleCountDownTimer(this, remaining, 1000L).start();
            }
        }
    }

    public interface BubbleClickListener {
        /**
         * Called for each accepted background click, before the ad starts loading.
         */
        void onBubbleClicked();
    }
}
