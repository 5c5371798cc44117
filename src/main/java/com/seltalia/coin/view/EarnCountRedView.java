/*
 * Holds three countdown items, for tasks 20001, 20002 and 20003 with 120, 300 and 600 seconds, and
 * hides itself once all three are claimed or the coin limit is reached. initViews gives each item
 * its task data and a callback that sets that item's finished flag and rechecks visibility, and
 * that forwards each claimed reward to the RewardListener. Because setData runs refreshState at
 * once, an item already claimed can set its flag while initViews is still running.
 */
package com.seltalia.coin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldera.earn.main.bean.TaskResult;
import com.tencent.cos.xml.support.AdLogger;
import com.tencent.cos.xml.support.DrawableIds;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.TaskRewards;

/**
 * @Description:
 * 看广告领金币-倒计时红包
 */
public class EarnCountRedView extends FrameLayout {

    public EarnCountRedItemView firstItem;
    public EarnCountRedItemView secondItem;
    public EarnCountRedItemView thirdItem;
    /**
     * Set by the matching item's onFinished; field initializers run before the constructor body,
     * so all three are false when initViews starts.
     */
    public boolean item1Finished = false;
    public boolean item2Finished = false;
    public boolean item3Finished = false;
    /**
     * Must be set with setRewardListener before any item's claim succeeds, since onReward calls it
     * without a null check.
     */
    public RewardListener rewardListener;

    public EarnCountRedView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.s_cui_earn_view_count_down_red, this, false);
        firstItem = view.findViewById(ResourceIds.earn_view_item1);
        secondItem = view.findViewById(ResourceIds.earn_view_item2);
        thirdItem = view.findViewById(ResourceIds.earn_view_item3);
        // 120 seconds gives this item a 120000 ms countdown; the other two get 300000 and 600000.
        firstItem.setData(DrawableIds.ot_n_earn_count_down_money1,"20001", 120,
                new EarnCountRedItemView.ItemCallback() {
                    @Override
                    public void onFinished() {
                        // May run during setData itself, when the item's stored state is already
                        // 2.
                        item1Finished = true;
                        updateVisibility();
                    }

                    @Override
                    public void onReward(String tid,TaskResult result) {
                        rewardListener.onReward(tid,result);
                    }
                });
        secondItem.setData(DrawableIds.ot_n_earn_count_down_money2,"20002", 300,
                new EarnCountRedItemView.ItemCallback() {
                    @Override
                    public void onFinished() {
                        item2Finished = true;
                        updateVisibility();
                    }
                    @Override
                    public void onReward(String tid,TaskResult result) {
                        rewardListener.onReward(tid,result);
                    }
                });
        thirdItem.setData(DrawableIds.ot_n_earn_count_down_money3,"20003", 600,
                new EarnCountRedItemView.ItemCallback() {
                    @Override
                    public void onFinished() {
                        item3Finished = true;
                        updateVisibility();
                    }
                    @Override
                    public void onReward(String tid,TaskResult result) {
                        rewardListener.onReward(tid,result);
                    }
                });
        // Checks once after all three items are set up, which also covers the coin limit when no
        // item has finished.
        updateVisibility();
        addView(view);
    }

    /**
     * 设置领取奖励的回调
     */
    public void setRewardListener(RewardListener callback) {
        this.rewardListener = callback;
    }

    public EarnCountRedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EarnCountRedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Only ever hides the view; nothing in this class makes it visible again. Example: items 1 and
     * 2 finished, item 3 still counting down and no limit hit leaves it shown.
     */
    public final void updateVisibility() {
        // Throws NullPointerException when no task is registered under 20003, before either check
        // runs.
        if (TaskRewards.getTask("20003") == null) {
            throw new NullPointerException();
        }
        //下列两个校验，只要满足一个就可以隐藏本控件
        //1.校验金币上限边界：若达到边界则直接隐藏控件
        //2.三个item都已领取
        boolean isLimit = TaskRewards.isLimitExceeded(0);
        AdLogger.logInfo("倒计时红包检查超限 = " + isLimit);
        if ((item1Finished && item2Finished && item3Finished)||isLimit) {
            setVisibility(GONE);
        }
    }

    /**
     * 领取奖励的回调
     */
    public interface RewardListener {
        /**
         * Receives each item's successful claim with its task id and result.
         */
        void onReward(String taskKey,TaskResult result);
    }

}
