/*
 * Gates a feature behind VIP status or a recent rewarded-ad unlock. tryShow passes straight
 * through for VIP users and for features unlocked less than 30 minutes ago. Otherwise it shows a
 * full-screen dialog that cannot be cancelled. The constructor picks one of two ad units from the
 * parity of a stored unlock counter, preloads a rewarded ad for that unit and wires the buttons.
 * When the callback field's onFinish runs, it stores the unlock time and counters, notifies the
 * listener and dismisses the dialog.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class VipGuideDialog extends Dialog {

    public final Activity activity;
    public final String functionName;
    public final UnlockListener listener;
    public final boolean showAd;
    public TextView adButton;
    public TextView vipButton;
    public ImageView closeButton;

    public VipGuideDialog(@NonNull Activity context, UnlockListener listener, boolean showAd, String functionName) {
        super(context);
        this.activity = context;
        this.functionName = functionName;
        this.listener = listener;
        this.showAd = showAd;
        // The layout is inflated without a parent and only becomes the content at the end of the
        // constructor, after its views are configured.
        View inflate = LayoutInflater.from(activity).inflate(LayoutIds.dialog_vip_guide, null);
        Window window = getWindow();
        if (window != null) {
            // A fully transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        adButton = inflate.findViewById(ViewIds.dialog_vip_guide_ad_btn);
        vipButton = inflate.findViewById(ViewIds.dialog_vip_guide_vip_btn);
        closeButton = inflate.findViewById(ViewIds.dialog_vip_guide_close);
        // The parity of the counter picks the unit: a count of 4 selects "940001" and 3 selects
        // "940201". onFinish increments the counter, so successive unlocks switch between the two
        // units.
        int fucUnlockCount = PreferenceUtils.getIntPref("fuc_unlock_count", 0);
        if (fucUnlockCount % 2 == 0) {
            adUnitId = "940001";
        } else {
            adUnitId = "940201";
        }
        adButton.setOnClickListener(new UnlockClickListener(this));
        vipButton.setOnClickListener(new VipGuideClickListener(this));
        closeButton.postDelayed(new ShowViewTask(this), 2000L);
        closeButton.setOnClickListener(new CloseClickListener(this));

        // 预加载广告
        AdRegistry adManager = AdRegistry.Holder.INSTANCE;
        String adId = adUnitId;
        // Loading is skipped when an ad for this unit is already ready. Otherwise the listener is
        // stored in registeredAds under the unit id before the load starts.
        if (!AdLoaderFacade.isRewardReady(adId)) {
            RewardAdCallback preloadCallback = new RewardAdCallback(adManager, adId);
            Application application = AppContext.get();
            RewardAdLoadListener loadListener = preloadCallback;
            adManager.registeredAds.put(adId, loadListener);
            AdLoaderFacade.loadRewardAd(application, adId, loadListener);
        }
        // tryShow always passes true, so this layout only applies to other callers.
        if (!showAd) {
            adButton.setVisibility(View.GONE);
            vipButton.setBackgroundResource(DrawableResources.shape_vip_guide_right_btn2);
        }
        setContentView(inflate);
    }

    /**
     * Returns true only when the dialog was shown. A false result means the listener has already
     * been called synchronously.
     */
    public static boolean tryShow(Activity activity, UnlockListener listener, final String functionName) {
        if (AppState.isVip()) {
            listener.onUnlocked();
            return false;
        }
        long unlockTime = UnlockTimeUtil.getUnlockTime(functionName);
        LogUtil.d("checkFunctionIsValid ----->>> functionName = " + functionName + ", unLockTime = " + unlockTime);
        boolean valid = false;
        // A stored time of 0 means never unlocked. Otherwise the absolute gap is used: an unlock
        // 20 minutes ago gives 1,200,000 ms, which is under 1,800,000, so the feature stays open.
        if (unlockTime != 0L) {
            long diff = Math.abs(unlockTime - System.currentTimeMillis());
            LogUtil.d("checkFunctionIsValid ----->>> functionName = " + functionName + ", diff = " + diff);
            // 解锁后 30 分钟内有效
            valid = diff < 1800000;
        }
        if (valid) {
            listener.onUnlocked();
            return false;
        } else {
            Analytics.logEvent("vip_guide_dialog", "show_" + functionName);
            VipGuideDialog vipGuideDialog = new VipGuideDialog(activity, listener, true, functionName);
            // Back presses and outside taps cannot close the dialog, so it closes only through its
            // buttons or a finished unlock.
            vipGuideDialog.setCancelable(false);
            vipGuideDialog.setCanceledOnTouchOutside(false);
            vipGuideDialog.show();
            Window window = vipGuideDialog.getWindow();
            if (window != null) {
                // The size and gravity changes take effect only when written back through
                // setAttributes, after show().
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.gravity = Gravity.CENTER;
                }
                window.setAttributes(attributes);
            }
            return true;
        }
    }

    /**
     * Both load outcomes hide the loading dialog and reset isUnlocking. A loaded ad is shown at
     * once.
     */
    public final RewardAdLoadListener callback = new RewardAdLoadListener() {
        @Override
        public void onShow() {
        }

        @Override
        public void onClick() {
        }

        @Override
        public void onLoaded(RewardAdHandle ad) {
            LoadingDialogHelper.Holder.INSTANCE.hide();
            ad.show();
            isUnlocking = false;
        }

        @Override
        public void onError(String message) {
            LoadingDialogHelper.Holder.INSTANCE.hide();
            ToastUtil.show("请求失败,请检查网络后再试");
            isUnlocking = false;
        }

        // Runs whatever the value of success, and records the unlock before notifying the listener
        // and dismissing the dialog.
        @Override
        public void onFinish(boolean success) {
            ToastUtil.show("解锁成功");
            // 记录解锁时间和解锁次数
            String unlockTimeKey = "unlock_time_" + functionName;
            long currentTimeMillis = System.currentTimeMillis();
            // Each preference write has its own try, so one failing write does not stop the later
            // steps.
            try {
                PreferenceUtils.defaultPrefs.edit().putLong(unlockTimeKey, currentTimeMillis).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Read-modify-write of the per-feature count. apply() persists asynchronously, and
            // getIntPref reads the updated value straight afterwards.
            int unlockCount = PreferenceUtils.getIntPref("unlock_count_" + functionName, 0);
            String unlockCountKey = "unlock_count_" + functionName;
            try {
                PreferenceUtils.defaultPrefs.edit().putInt(unlockCountKey, unlockCount + 1).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.d("saveFunctionUnLock ----->>> functionName = " + functionName + ", unLockTime = "
                    + UnlockTimeUtil.getUnlockTime(functionName));
            listener.onUnlocked();
            // Increments the counter whose parity the constructor uses to pick the next ad unit.
            int fucUnlockCount = PreferenceUtils.getIntPref("fuc_unlock_count", 0);
            fucUnlockCount++;
            try {
                PreferenceUtils.defaultPrefs.edit().putInt("fuc_unlock_count", fucUnlockCount).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }
    };

    /**
     * Reset to false by both load outcomes of callback.
     */
    public boolean isUnlocking = false;
    /**
     * Assigned in the constructor before the preload reads it.
     */
    public String adUnitId;

    /**
     * Called when access is granted, either directly by tryShow or after a rewarded ad finishes.
     */
    public interface UnlockListener {
        void onUnlocked();
    }

}
