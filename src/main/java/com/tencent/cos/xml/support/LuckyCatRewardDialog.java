/*
 * Shows a dialog for a prize from a lucky draw: it inflates a layout, fills the description from
 * the item's tipDesc, and wires the action and close buttons to listener classes that receive the
 * dialog. When no ad id is set, initViews hides the ad image, shows the description block and
 * starts loading a native ad into adContainer. applyReward switches the dialog to its claimed
 * state: it may claim a task reward, calls the reward listener, sets rewarded and relabels the
 * action button by scene type. showCentered shows the dialog and then makes its window
 * transparent, content-sized and centred.
 */
package com.tencent.cos.xml.support;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrozo.active.base.draw.LuckCatDrawItemBean;

/**
 * 转盘奖品弹窗提示
 */

public class LuckyCatRewardDialog extends Dialog {
    public Context hostContext;
    public LuckCatDrawItemBean item;
    public View rootView;
    public TextView actionButton;
    public TextView rewardDescView;
    public ImageView closeView;
    public ImageView adImageView;
    public DismissListener dismissCallback;
    public RewardListener rewardCallback;
    /**
     * Set to true by applyReward; nothing in this class sets it back to false.
     */
    public boolean rewarded = false;
    public String adId;
    public RelativeLayout adContainer;
    public LinearLayout rewardDescLayout;

    /**
     * This constructor uses the common dialog style and takes an ad id; a non-empty id skips the
     * ad loading in initViews.
     */
    public LuckyCatRewardDialog(@NonNull Context context,  String adId,LuckCatDrawItemBean item) {
        super(context, Styles.ot_n_common_dialog_style);
        this.item=item;
        this.adId = adId;
        initViews(context);
    }

    /**
     * Without an ad id, adId stays null, so initViews always hides the ad image and loads a native
     * ad.
     */
    public LuckyCatRewardDialog(@NonNull Context context, LuckCatDrawItemBean item) {
        super(context);
        this.item=item;
        initViews(context);
    }

    /**
     * Reads item and adId, so both constructors assign them before calling it; a null item makes
     * the tipDesc read throw.
     */
    public final void initViews(Context context) {
        this.hostContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the layout is only attached to the dialog by
        // setContentView at the end.
        rootView = inflater.inflate(Layouts.ot_n_dialog_layout_lucky_cat_success, null);
        actionButton = rootView.findViewById(ResourceIds.voice_dialog_reward_part_acquire_part_tv);
        rewardDescView = rootView.findViewById(ResourceIds.voice_dialog_reward_part_reward_desc_tv);
        closeView = rootView.findViewById(ResourceIds.voice_dialog_reward_part_iv_close);
        adImageView = rootView.findViewById(ResourceIds.voice_dialog_reward_part_acquire_ad_iv);
        rewardDescLayout = rootView.findViewById(ResourceIds.voice_dialog_reward_part_reward_desc_ll);
        adContainer = rootView.findViewById(ResourceIds.voice_reward_part_ad_container_rl);
        actionButton.setOnClickListener(new ActionClickListener(this));
        closeView.setOnClickListener(new CloseClickListener(this));
        rewardDescView.setText(item.tipDesc);
        actionButton.setText("开心收下");
        // A null or empty adId takes the native ad path with a fixed ad unit id.
        if(TextUtils.isEmpty(adId)){
            adImageView.setVisibility(View.GONE);
            rewardDescLayout.setVisibility(View.VISIBLE);
            rewardDescView.setVisibility(View.GONE);
            loadAd("920001");
        }
        setContentView(rootView);
    }

    public final void showCentered() {
         show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // The window is given a transparent background and set to wrap its content, centred on
            // screen, after show.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;

            }
            // setAttributes is what applies the edited params to the window.
            dialogWindow.setAttributes(lp);
        }
    }

    public static void applyReward(LuckyCatRewardDialog dialog, boolean actionButtonClicked) {
        // Only reward id 102 claims task reward 30001, answered through RewardClaimCallback; the
        // listener, state and views below are updated for every reward.
        if (dialog.item.rewardId == 102 ) {
            TaskRewards.RewardClaimer.claimReward("30001", new RewardClaimCallback(dialog));
        }
        if (dialog.rewardCallback != null) {
            dialog.rewardCallback.onReward();
        }
        dialog.rewarded = true;
        dialog.rewardDescLayout.setVisibility(View.VISIBLE);
        dialog.rewardDescView.setVisibility(View.GONE);
        // Scene type 1003 offers another draw, e.g. sceneType 1003 shows "再抽一次" and any other
        // value shows "领取".
        if (dialog.item.sceneType == 1003 ) {
            dialog.actionButton.setText("再抽一次");
        } else {
            dialog.actionButton.setText("领取");
        }
        dialog.adImageView.setVisibility(View.GONE);
    }

    /**
     * 拉取信息流广告
     */
    public final void loadAd(String adUnitId) {
        // The ad width is the screen width in dp minus 24, with -1 passed as height; load errors
        // and clicks are ignored and a loaded ad is attached into adContainer.
        AdLoaderFacade.loadNativeAd(getContext(), AdUtils.getScreenWidthDp(AdConfig.appContext) - 24, -1, adUnitId, new NativeAdListener() {
            @Override
            public void onError(@NonNull String adUnitId) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoaded(@NonNull AdHandle adHandle) {
                adHandle.attachTo(adContainer);
            }

        });
    }


    /**
     * Called from applyReward before the dialog's views change to the claimed state.
     */
    public interface RewardListener {
        void onReward();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
