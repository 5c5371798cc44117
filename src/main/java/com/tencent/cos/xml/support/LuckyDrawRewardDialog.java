/*
 * Shows a lucky-draw result dialog and grants its reward. initViews inflates the layout, sets
 * texts and button labels from the drawItem's sceneType, and may load a native ad into
 * adContainer. It also shows the stored part total as text and progress. showDialog builds and
 * displays the dialog. onRewardClaimed grants the reward, marks the dialog rewarded and rewrites
 * the texts with the granted amount and the refreshed total.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrozo.active.base.draw.LuckCatDrawItemBean;
import com.obrozo.active.ui.ActiveLuckyPhoneDrawActivity;

public class LuckyDrawRewardDialog extends Dialog {
    public ImageView adImage;
    public RelativeLayout adContainer;
    public TextView acquireText, rewardDescText, signDayText, partCountText;
    public ProgressBar progressBar;
    public ImageView closeButton;
    public View dialogView;
    public LuckCatDrawItemBean drawItem;
    public Context context;
    public boolean rewarded = false;
    public RewardListener rewardListener;
    public SignViewListener signListener;
    public String adSlot;


    /**
     * Uses the default dialog theme, unlike the two-argument constructor; adSlot is assigned
     * before initViews because initViews reads it.
     */
    public LuckyDrawRewardDialog(@NonNull Context context, String adSlot, LuckCatDrawItemBean drawItem) {
        super(context);
        this.drawItem = drawItem;
        this.adSlot = adSlot;
        initViews(context);
    }

    /**
     * Requires a non-null drawItem; a null adSlot counts as empty below. The click listeners
     * receive this dialog so they can reach its fields.
     */
    public final void initViews(Context context) {
        this.context = context;
        dialogView = LayoutInflater.from(context).inflate(LayoutIds.ot_n_dialog_layout_reward_part, null);
        acquireText = dialogView.findViewById(ResourceIds.voice_dialog_reward_part_acquire_part_tv);
        rewardDescText = dialogView.findViewById(ResourceIds.voice_dialog_reward_part_reward_desc_tv);
        signDayText = dialogView.findViewById(ResourceIds.voice_dialog_reward_part_sign_day_tv);
        closeButton = dialogView.findViewById(ResourceIds.voice_dialog_reward_part_iv_close);
        adImage = dialogView.findViewById(ResourceIds.voice_dialog_reward_part_acquire_ad_iv);
        adContainer = dialogView.findViewById(ResourceIds.voice_reward_part_ad_container_rl);
        partCountText = dialogView.findViewById(ResourceIds.voice_activity_lucky_phone_part_count_tv);
        progressBar = dialogView.findViewById(ResourceIds.voice_activity_lucky_phone_part_pb);
        acquireText.setOnClickListener(new AcquireClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        rewardDescText.setText(drawItem.tipDesc);
        signDayText.setVisibility(View.GONE);
        int sceneType = drawItem.sceneType;
        Logger.log("sceneType = " + sceneType);
        // sceneType 1003 gets its own label; 1001 also shows the sign-day row, filled with the
        // stored day count (default 0); other values keep the layout's label.
        if (sceneType == 1003) {
            acquireText.setText("领取奖励");
        } else if (sceneType == 1001) {
            signDayText.setVisibility(View.VISIBLE);
            String day = "已签到"
                    + ((Number) MessageBuilder.getNumber(0, PrefStore.AdCacheStore.instance, AdConfig.getAppContext(), "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_s_g_n_d_y", "EncryptSharedPref.getIns…, LUCKY_DRAW_SIGN_DAY, 0)")).intValue()
                    + "天";
            signDayText.setText(day);
        }
        // With no ad slot, as from the two-argument constructor, the ad image is hidden and the
        // label is replaced, with a different one for sceneType 1003 that overrides the label set
        // above; a native ad is then loaded for "920001".
        if (TextUtils.isEmpty(adSlot)) {
            adImage.setVisibility(View.GONE);
            acquireText.setText("开心收下");
            if (drawItem.sceneType == 1003) {
                acquireText.setText("再抽一次");
            }
            loadAd("920001");
        }

        // Reads the stored part total with default 0.0; progress is the total times 100,
        // truncated, so 0.35 gives 35 and 1.0 gives 100.
        double partCount = PrefStore.AdCacheStore.instance.getDouble(AdConfig.getAppContext(), "e_r_a_c_l_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_p_a_r_t", 0.0);
        Logger.debug("getPhonePartCount partCount = " + partCount);
        partCountText.setText(String.format(context.getString(StringIds.ot_n_current_phone_part_count), ActiveLuckyPhoneDrawActivity.formatPartCount(partCount)));
        progressBar.setProgress((int) (partCount * 100));
        setContentView(dialogView);

    }

    public final void loadAd(String adId) {
        // Requests an ad as wide as the screen width in dp minus 24; on success the container is
        // made visible and the ad is attached. Clicks and errors are ignored.
        AdLoaderFacade.loadNativeAd(getContext(), AdUtils.getScreenWidthDp(AdConfig.appContext) - 24, -1, adId, new NativeAdListener() {

            @Override
            public void onAdLoaded(@NonNull AdHandle adHandle) {
                adContainer.setVisibility(View.VISIBLE);
                adHandle.attachTo(adContainer);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(@NonNull String adError) {

            }
        });

    }

    public interface RewardListener {
        void onDrawAgain();
    }

    public interface SignViewListener {
        void signView();
    }

    /**
     * rewardId 102 is claimed through TaskRewards with "30001" and a TaskResultListener bound to
     * the dialog; any other rewardId collects a part of drawPartType through RewardPool. The sign
     * listener is then notified, rewarded is set, and the texts are rewritten.
     */
    public static void onRewardClaimed(LuckyDrawRewardDialog dialog, boolean availableAd) {
        if (dialog.drawItem.rewardId == 102) {
            TaskResultListener listener = new TaskResultListener(dialog);
            TaskRewards.RewardClaimer.claimReward("30001", listener);
        } else {
            RewardPool.collectPart(dialog.drawItem.drawPartType);
        }
        if (dialog.signListener != null) {
            dialog.signListener.signView();
        }
        dialog.rewarded = true;
        int sceneType = dialog.drawItem.sceneType;
        if (sceneType == 1003) {
            dialog.acquireText.setText("再抽一次");
        } else if (sceneType == 1001) {
            dialog.acquireText.setText("开心收下");
        } else {
            dialog.acquireText.setText("抽取更多碎片");
        }


        // fragment amount granted for each draw part type
        String partCount = "";
        // For example, 2003 gives "0.5"; types outside 2001–2004 leave the amount empty, so the
        // text ends with "*".
        int type = dialog.drawItem.drawPartType;
        switch (type) {
            case 2001:
                partCount = "2";
                break;
            case 2002:
                partCount = "1";
                break;
            case 2003:
                partCount = "0.5";
                break;
            case 2004:
                partCount = "0.1";
                break;
        }
        dialog.rewardDescText.setText("获得iphone12碎片*" + partCount);
        dialog.adImage.setVisibility(View.INVISIBLE);
        // Re-reads the stored total and applies the same text and progress formula as initViews.
        double totalPartCount = PrefStore.AdCacheStore.instance.getDouble(AdConfig.getAppContext(), "e_r_a_c_l_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_p_a_r_t", 0.0);
        Logger.debug("getPhonePartCount partCount = " + totalPartCount);
        dialog.partCountText.setText(String.format(dialog.context.getString(StringIds.ot_n_current_phone_part_count), ActiveLuckyPhoneDrawActivity.formatPartCount(totalPartCount)));
        dialog.progressBar.setProgress((int) (totalPartCount * 100));
    }

    /**
     * Returns null when the activity is null or finishing; otherwise the dialog is already showing
     * on return, and back presses and outside touches do not cancel it.
     */
    public static LuckyDrawRewardDialog showDialog(Activity activity, LuckCatDrawItemBean drawItem) {
        if (activity != null && !activity.isFinishing()) {
            LuckyDrawRewardDialog dialog = new LuckyDrawRewardDialog(activity, drawItem);
            dialog.setupWindow();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
        return null;
    }

    /**
     * Applies the common dialog style and leaves adSlot null, so initViews takes the no-slot
     * branch and loads the ad.
     */
    public LuckyDrawRewardDialog(@NonNull Context context, LuckCatDrawItemBean drawItem) {
        super(context, StyleIds.ot_n_common_dialog_style);
        this.drawItem = drawItem;
        initViews(context);
    }

    /**
     * Calls show() first, then adjusts the Window: transparent background, full width, content
     * height, centered.
     */
    public final void setupWindow() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            if (windowParams != null) {
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.gravity = Gravity.CENTER;
            }
            window.setAttributes(windowParams);
        }
    }
}
