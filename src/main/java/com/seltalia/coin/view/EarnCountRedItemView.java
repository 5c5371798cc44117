/*
 * Shows one watch-an-ad-for-coins item that moves through three stored states: 0 counting down, 1
 * ready to claim, 2 claimed. setData gives the item its task id, countdown length and callback,
 * then refreshState reads the stored state, shows the matching views and, while counting down,
 * starts an ItemCountDownTimer for what is left. A click reads the state again and, in state 1,
 * loads a reward ad with a listener that is given this view. getReward claims the task's reward,
 * stores state 2 on success and passes the result to the ItemCallback.
 */
package com.seltalia.coin.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldera.earn.main.bean.TaskResult;
import com.tencent.cos.xml.support.AdLogger;
import com.tencent.cos.xml.support.AdLoaderFacade;
import com.tencent.cos.xml.support.AppContextHolder;
import com.tencent.cos.xml.support.CoinAdLoadingHelper;
import com.tencent.cos.xml.support.ItemAdListener;
import com.tencent.cos.xml.support.ItemCountDownTimer;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.RedItemViewCallback;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.StringBuilderUtil;
import com.tencent.cos.xml.support.TaskListener;
import com.tencent.cos.xml.support.TaskRewards;
import com.tencent.cos.xml.support.TaskTimeStore;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:
 * 看广告领金币的倒计时item(含：倒计时文字+文字图+是否已领取的状态）
 */
public class EarnCountRedItemView extends FrameLayout {

    /**
     * Replaced by the stored state on each refreshState that has a task id and on each click.
     */
    public int  state                    = 1;//当前状态
    /**
     * Full countdown length, set by setData from seconds: 120 becomes 120000.
     */
    public long countDownMillis;//倒计时时间(毫秒)
    /**
     * In the countdown state refreshState cancels any previous timer before starting a new one, so
     * repeated refreshes don't stack timers.
     */
    public CountDownTimer countDownTimer;
    public TextView       acquireButton; //领取按钮
    public TextView       alreadyButton; //已领取按钮
    public TextView       timeText;      //倒计时文字
    public ImageView      descImage;     //文字图
    /**
     * Set by setData together with taskId; refreshState reaches onFinished in state 2 and
     * getReward reaches onReward, so both need setData to have run.
     */
    public ItemCallback   callback;      //回调
    /**
     * Null until setData; refreshState returns early while it is empty, which keeps it from using
     * the callback before one is set.
     */
    public String         taskId         = null;


    public EarnCountRedItemView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Static entry point to the private getReward for code outside this class.
     */
    public static void requestReward(EarnCountRedItemView view) {
        view.getReward();
    }

    /**
     * 读取任务状态,默认为倒计时状态
     */
    private int getCurrentState() {
        // Looks up the stored state with a key that ends in taskId and converts the result through
        // Number to an int.
        return ((Number) StringBuilderUtil.getPrefValue(0, PrefStore.Holder.INSTANCE, AppContextHolder.getContext(),
                "e_r_n_c_n_t_d_n_r_d", "e_r_n_t_a_k_s_t_s_i_d_" + taskId,
                "EncryptSharedPref.getIns\u2026NO_COMPLETE\n            )")).intValue();
    }

    /**
     * 标记为已领取并领取奖励
     */
    private void getReward() {
        // The claimed state is stored only when the claim succeeds; a failed claim leaves the item
        // claimable, so refreshState below shows it can be tried again.
        TaskRewards.RewardClaimer.claimReward(taskId, new TaskListener() {
            @Override
            public void onSuccess(@NotNull TaskResult result) {
                // State 2 is what refreshState and the click handler treat as claimed.
                TaskTimeStore.setTaskState(taskId, 2);
                // Forwards the result to the owner; EarnCountRedView passes it on to its
                // RewardListener.
                callback.onReward(taskId, result);
            }

            @Override
            public void onFailure(int code, @NotNull String msg) {
                showToast(EarnCountRedItemView.this, msg);
            }
        });
        refreshState();
    }

    public EarnCountRedItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflated with this as parent but not attached, so the layout params come from this
        // FrameLayout; addView below attaches it, and findViewById searches the inflated tree.
        View view = LayoutInflater.from(context).inflate(LayoutIds.s_cui_earn_view_count_red_item, this, false);
        acquireButton = view.findViewById(ResourceIds.earn_view_count_item_acquire_btn);
        alreadyButton = view.findViewById(ResourceIds.earn_view_count_item_already_btn);
        timeText = view.findViewById(ResourceIds.earn_view_count_item_time_tv);
        descImage = view.findViewById(ResourceIds.earn_view_count_item_desc_tv);
        addView(view);
    }

    public EarnCountRedItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    /**
     * resId is the image shown with the countdown, tid the task id and time the countdown in
     * seconds. The fields are set before refreshState because it returns early without a task id
     * and uses the callback in state 2.
     */
    public void setData(int resId, String tid, long time, ItemCallback callback) {
        this.taskId = tid;
        this.countDownMillis = time * 1000L;
        this.callback = callback;
        descImage.setImageResource(resId);
        refreshState();
    }

    /**
     * Redraws the item from the stored state, and each run with a task id also replaces the click
     * listener.
     */
    public final void refreshState() {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        state = getCurrentState();
        switch (state) {
            case 0: //看广告领金币-倒计时状态
                acquireButton.setVisibility(View.GONE);
                alreadyButton.setVisibility(View.GONE);
                timeText.setVisibility(View.VISIBLE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                //设置倒计时
                long countDownTime = TaskTimeStore.getTaskTime(taskId); //已倒计时了多少毫秒
                // Example: a 120 s item (120000 ms) that has already run 45000 ms gets diff 75000,
                // so the timer runs 75 more seconds ticking each second; at 120000 or more diff is
                // not positive and the else branch runs.
                long diff = countDownMillis - countDownTime;
                if (diff > 0) {
                    AdLogger.log("setCountTimeTime mCountDownTime = " + countDownMillis + ",taskId = " + taskId + ",diff = " + diff + ",countDownTime = " + countDownTime);
                    countDownTimer = new ItemCountDownTimer(this,diff, 1000L).start();
                } else {
                    // Countdown already used up: store state 1 and run refreshState again so it
                    // can show the claim button.
                    TaskTimeStore.setTaskState(taskId, 1);
                    refreshState();
                }
                break;
            case 1: //领取状态
                acquireButton.setVisibility(View.VISIBLE);
                alreadyButton.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                break;
            case 2: //已领取
                acquireButton.setVisibility(View.GONE);
                alreadyButton.setVisibility(View.VISIBLE);
                // Claimed items are dimmed; nothing in this class sets the alpha back.
                descImage.setAlpha(0.5f);
                timeText.setVisibility(View.GONE);
                // Tells the owner the item is done on every refresh that finds state 2, including
                // the one run from setData.
                callback.onFinished();
                break;
        }
        //设置广告点击
        setOnClickListener(view -> {
            state = getCurrentState();
            switch (state) {
                case 0: //看广告领金币-倒计时状态
                    Toast.makeText(getContext(), "再等一会就可以领取奖励了哦~", Toast.LENGTH_SHORT).show();
                    break;
                case 1:     //领取状态
                    // Shows the loading indicator first; which listener receives this view depends
                    // on whether an ad for this id is already ready.
                    CoinAdLoadingHelper.Holder.INSTANCE.showProgress(getContext(), true, "正在请求广告...");
                    if (AdLoaderFacade.isRewardReady("940001")) {
                        AdLoaderFacade.loadRewardAd(getContext(), "940001", new RedItemViewCallback(this));
                    } else {
                        AdLoaderFacade.loadRewardAd(getContext(), "940001", new ItemAdListener(this));
                    }
                    break;
                case 2:       //领取成功
                    Toast.makeText(getContext(), "已经领取了哦~", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Used by the failure branch of getReward to show the returned message with this view's
     * context.
     */
    public static void showToast(EarnCountRedItemView view, String msg) {
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 领取奖励的回调，是为了通知到父布局，判断对部分item是否都领取完毕，就可以隐藏父布局
     */
    public interface ItemCallback {
        /**
         * Called by refreshState each time the item shows state 2.
         */
        void onFinished();

        /**
         * Called after a successful claim with the task id and result.
         */
        void onReward(String taskKey, TaskResult result);
    }

}
