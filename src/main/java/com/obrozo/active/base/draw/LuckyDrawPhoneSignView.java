/*
 * Shows a 14-day sign-in grid and drives signing through reward dialogs. On construction it
 * derives the user's current day from the stored first-launch time, capped at 14, and stores that
 * day. It then loads each day's stored sign state into the grid and may open the reward dialog
 * once per process. Each dialog's reward callback records the sign, persists state 1 for that day
 * and calls markSigned, which notifies signListener and refreshes the grid and text. getNotSignDay
 * picks the earliest unsigned day up to the stored current day, both for the automatic dialog and
 * for refreshSignInfo.
 */
package com.obrozo.active.base.draw;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrozo.active.ui.ToggleButton;
import com.tencent.cos.xml.support.AcquireClickListener;
import com.tencent.cos.xml.support.AdConfig;
import com.tencent.cos.xml.support.AdUtils;
import com.tencent.cos.xml.support.AppUtils;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.LuckyCatRewardDialog;
import com.tencent.cos.xml.support.RewardPool;
import com.tencent.cos.xml.support.VoiceTaskStore;
import com.tencent.cos.xml.support.LuckyDrawRewardDialog;
import com.tencent.cos.xml.support.Logger;
import com.tencent.cos.xml.support.MessageBuilder;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.SignReminderToggleListener;
import com.tencent.cos.xml.support.StringIds;
import com.tencent.cos.xml.support.TaskRewards;
import com.tencent.cos.xml.support.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LuckyDrawPhoneSignView extends FrameLayout {
    public Context context;
    public RecyclerView recyclerView;
    public TextView acquireView;
    public TextView descView;
    public ToggleButton toggle;
    public PhoneSignAdapter adapter;
    public View rootView;
    /**
     * The user's day number, computed in initView from the first-launch date and capped at 14.
     */
    public int currentSignDay = -1;
    public long lastRefreshTime = -1;
    /**
     * The same bean objects are handed to the adapter, so state changes made here appear after a
     * data-changed notification.
     */
    public List<PhoneSignListBean.PhoneSignDetailBean> signDetails;
    public SignListener signListener;
    /**
     * Static, so it is shared by all instances in the process, and the automatic reward dialog
     * opens at most once until the process restarts.
     */
    public static boolean tipShown = false;

    public LuckyDrawPhoneSignView(Context context) {
        super(context);
        initView(context);
    }

    public LuckyDrawPhoneSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LuckyDrawPhoneSignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 供外部监听器获取日历提醒文案
    public static String getTipsText(LuckyDrawPhoneSignView view) {
        // Gives outside listeners access to the private calendar reminder text.
        return view.getText();
    }

    // 供外部回调标记签到成功
    public static void applySigned(LuckyDrawPhoneSignView view, PhoneSignListBean.PhoneSignDetailBean bean) {
        // Passes the call to markSigned, which notifies signListener, flags the bean and refreshes
        // the display.
        view.markSigned(bean);
    }

    public void setSignListener(SignListener signListener) {
        this.signListener = signListener;
    }

    /**
     * Every constructor calls this, so building the view reads preferences, may write the
     * first-launch time and day number, and may open a dialog.
     */
    public final void initView(Context context) {
        this.context = context;
        // The layout is inflated without a parent and attached by the addView call at the end of
        // this method.
        rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.ot_n_view_lucky_draw_phone_sign, null);
        recyclerView = rootView.findViewById(ResourceIds.voice_view_phone_sign_rl);
        acquireView = rootView.findViewById(ResourceIds.voice_view_lucky_draw_phone_acquire_tv);
        descView = rootView.findViewById(ResourceIds.voice_view_phone_sign_desc_tv);
        toggle = rootView.findViewById(ResourceIds.voice_view_phone_sign_toggle);

        acquireView.setOnClickListener(new AcquireClickListener(this));

        // The reminder toggle starts on only when the stored reminder flag is true and both
        // calendar permissions are granted.
        boolean isLuckyAcquireRewardEnableReminder = PrefStore.AdCacheStore.INSTANCE.getValue(AdConfig.getAppContext(),
                "e_r_a_c_l_d_r_w_s_p_n_e", "lucky_s_g_c_r_r_e_m_d", false);
        boolean calendarForRead = AdUtils.hasPermission(getContext(), Manifest.permission.READ_CALENDAR);
        boolean calendarForWrite = AdUtils.hasPermission(getContext(), Manifest.permission.WRITE_CALENDAR);
        boolean hasCalendarPermission = calendarForRead && calendarForWrite;
        // 是否允许提醒并且获得日历权限
        toggle.setToggleState(isLuckyAcquireRewardEnableReminder && hasCalendarPermission);
        toggle.setOnStateChangedListener(new SignReminderToggleListener(this));

        // A placeholder "-" fills the day text until the real day is computed below.
        descView.setText(getContext().getString(StringIds.ot_n_sign_day_desc, "-"));
        long curApplicationEnterAppTime = System.currentTimeMillis();
        long serverEnterAppTime = PrefStore.AdCacheStore.INSTANCE.getValue(AdConfig.appContext,
                "earn_sp_app_sp_name", "voice_app_f_e_a_time", -1L);
        // A value of -1 means no first-launch time is stored yet, so the current time is saved and
        // the user starts on day 1.
        if (serverEnterAppTime == -1){
            // 缓存到本地
            serverEnterAppTime = curApplicationEnterAppTime;
            PrefStore.AdCacheStore.INSTANCE.setValue(AdConfig.appContext,
                    "earn_sp_app_sp_name", "voice_app_f_e_a_time", serverEnterAppTime);
        }
        Date date = new Date(curApplicationEnterAppTime);
        //服务器返回的用户第一次打开App 的 时间
        Date enterAppTimeDate = new Date(serverEnterAppTime);
        // Both calendars are cut back to local midnight so the day count depends on calendar dates
        // rather than hours.
        Calendar enterAppCalendar = Calendar.getInstance();
        enterAppCalendar.setTime(enterAppTimeDate);
        enterAppCalendar.set(Calendar.HOUR_OF_DAY, 0);
        enterAppCalendar.set(Calendar.MINUTE, 0);
        enterAppCalendar.set(Calendar.SECOND, 0);
        enterAppCalendar.set(Calendar.MILLISECOND, 0);

        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        dateCalendar.set(Calendar.MINUTE, 0);
        dateCalendar.set(Calendar.SECOND, 0);
        dateCalendar.set(Calendar.MILLISECOND, 0);

        //计算当前用户是第几天
        int difference = (int) ((dateCalendar.getTime().getTime() - enterAppCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24) + 1);
        Logger.debug("currentSignDay11 =  " + (difference - 1) +  ",serverEnterAppTime = " + serverEnterAppTime);
        // Capping at 14 keeps the day within the 14 grid cells.
        if (difference > 14) {
            difference = 14;
        }
        lastRefreshTime = curApplicationEnterAppTime;
        // The stored copy of this day bounds which days getNotSignDay may offer, and markSigned
        // shows it in the day text.
        currentSignDay = difference;
        descView.setText(getContext().getString(StringIds.ot_n_sign_day_desc, String.valueOf(currentSignDay)));
        //保存用户当前是第几天
        PrefStore.AdCacheStore.INSTANCE.setValue(AdConfig.getAppContext(),
                "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_s_g_n_d_y", currentSignDay);
        Logger.debug("requestCurrentDay currentSignDay = " + currentSignDay +  ",serverEnterAppTime = " + serverEnterAppTime);
        // 填充签到数据列表
        int signDay = 0;
        signDetails = new ArrayList<>();
        // Builds 14 entries; signDay is incremented before use, so days run 1 to 14.
        while (signDay < 14) {
            PhoneSignListBean.PhoneSignDetailBean signDetailBean = new PhoneSignListBean.PhoneSignDetailBean();
            signDay++;
            signDetailBean.day = signDay;
            // Each day's state is read from a per-day key, defaulting to 0, meaning not signed;
            // the reward callbacks later write 1.
            int state = ((Number) MessageBuilder.getPrefValue(0, PrefStore.AdCacheStore.INSTANCE, AdConfig.getAppContext(),
                    "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e", MessageBuilder.buildKey("e_r_a_c_l_d_r_w_s_g_n_s_a_t_e", signDay),
                    "EncryptSharedPref.getIns\u2026dayIndex, STATE_NOT_SIGN]")).intValue();
            signDetailBean.signState = state;
            signDetails.add(signDetailBean);
        }
        adapter = new PhoneSignAdapter(signDetails);
        // Seven columns lay the 14 days out in two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // This may open a reward dialog while the view is still being built; the returned code is
        // only logged.
        int code = checkCanShowCurrentDayTips();
        Logger.debug("checkCanShowCurrentDayTips = " + code);
        TaskRewards.getTask("30001");
        // When the limit check passes for index 0, the whole view is hidden, though it is still
        // built and attached.
        if (TaskRewards.isLimitExceeded(0)) {
            setVisibility(View.GONE);
        }
        addView(rootView);
    }

    /**
     * Returns 101 to 104 for the case that blocked the automatic dialog, and 200 after opening it.
     */
    private int checkCanShowCurrentDayTips() {
        TaskRewards.getTask("30001");
        if (TaskRewards.isLimitExceeded(0) || signDetails == null) {
            return 101;
        }
        // A sign_view count of 14 means every day has been signed, because each successful sign
        // records one.
        if (VoiceTaskStore.getCount("sign_view") == 14) {
            return 102;
        }
        PhoneSignListBean.PhoneSignDetailBean notSignDay = getNotSignDay();
        if (null == notSignDay) {
            return 103;
        }
        if (tipShown) {
            return 104;
        }
        // The flag is set before the dialog opens, so even if showRewardDialog returns early, no
        // second automatic attempt happens in this process.
        tipShown = true;
        showRewardDialog(notSignDay);
        return 200;
    }

    /**
     * Runs the same checks as the automatic path, but shows a toast for each blocking case and
     * ignores tipShown, so a user action can reopen the dialog.
     */
    public void refreshSignInfo() {
        TaskRewards.getTask("30001");
        if (TaskRewards.isLimitExceeded(0)) {
            ToastUtil.show("正在刷新签到信息哦");
            return;
        }

        if (signDetails == null) {
            ToastUtil.show("正在刷新签到信息哦");
            return;
        }
        if (VoiceTaskStore.getCount("sign_view") == 14) {
            ToastUtil.show("你已经全部都签到啦,更多碎片等着你去抽取哦");
            return;
        }
        PhoneSignListBean.PhoneSignDetailBean notSignDay = getNotSignDay();
        if (notSignDay == null) {
            ToastUtil.show("你已经都签到了哦，明天再来吧");
            return;
        }
        showRewardDialog(notSignDay);
    }

    /**
     * Takes the current reward from RewardPool and mutates that object's tipDesc, and sceneType in
     * the second branch. Reward 102 uses LuckyCatRewardDialog and every other id uses
     * LuckyDrawRewardDialog. Both callbacks do the same work: record sign_view, persist state 1
     * for bean.day, then call markSigned.
     */
    public final void showRewardDialog(PhoneSignListBean.PhoneSignDetailBean bean) {
        final LuckCatDrawItemBean item = RewardPool.getCurrentItem();
        // Skips the dialog when the context is an Activity that is finishing; a context that is
        // not an Activity still proceeds in this branch.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (item.rewardId == 102) {
            item.tipDesc = MessageBuilder.newBuilder("签到获得\n")
                    .append(item.desc)
                    .toString();
            LuckyCatRewardDialog rewardDialog = new LuckyCatRewardDialog(context, "940001", item);
            // The dialog is shown before it is made non-cancelable, and both settings apply to the
            // dialog that is already showing.
            rewardDialog.showCentered();
            rewardDialog.setCancelable(false);
            rewardDialog.setCanceledOnTouchOutside(false);
            rewardDialog.rewardCallback = () -> {
                VoiceTaskStore.record("sign_view");
                int signDay = bean.day;
                PrefStore.AdCacheStore.INSTANCE.setValue(AdConfig.getAppContext(),
                        "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e", MessageBuilder.buildKey("e_r_a_c_l_d_r_w_s_g_n_s_a_t_e",
                                signDay), 1);
                markSigned(bean);

            };
        } else {
            item.tipDesc = MessageBuilder.newBuilder("获得")
                    .append(item.desc)
                    .toString();
            item.sceneType = 1001;
            // Unlike the branch for reward 102, this one requires an Activity context and returns
            // without a dialog otherwise.
            if (!(context instanceof Activity)) {
                return;
            }
            if (((Activity) context).isFinishing()) {
                return;
            }
            LuckyDrawRewardDialog rewardDialog = new LuckyDrawRewardDialog(context, "940001", item);
            rewardDialog.setupWindow();
            rewardDialog.setCancelable(false);
            rewardDialog.setCanceledOnTouchOutside(false);
            rewardDialog.signListener = new LuckyDrawRewardDialog.SignViewListener() {
                @Override
                public void signView() {
                    VoiceTaskStore.record("sign_view");
                    PrefStore.AdCacheStore.INSTANCE.setValue(AdConfig.getAppContext(), "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e",
                            MessageBuilder.buildKey("e_r_a_c_l_d_r_w_s_g_n_s_a_t_e", bean.day), 1);
                    markSigned(bean);
                }
            };
        }
    }

    /**
     * Notifies the listener first, then flags the bean, then reloads the stored day number into
     * the adapter and redraws all cells.
     */
    public final void markSigned(PhoneSignListBean.PhoneSignDetailBean bean) {
        if (signListener != null) {
            signListener.onSuccess();
        }
        bean.signState = 1;
        adapter.signedDays = ((Number) MessageBuilder.getPrefValue(0, PrefStore.AdCacheStore.INSTANCE, AdConfig.getAppContext(),
                "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_s_g_n_d_y",
                "EncryptSharedPref.getIns\u2026, LUCKY_DRAW_SIGN_DAY, 0)")).intValue();
        adapter.notifyDataSetChanged();
        int signDay = ((Number) MessageBuilder.getPrefValue(0, PrefStore.AdCacheStore.INSTANCE, AdConfig.getAppContext(),
                "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_s_g_n_d_y",
                "EncryptSharedPref.getIns\u2026, LUCKY_DRAW_SIGN_DAY, 0)")).intValue();
        // The text shows the stored day number, not a count of signed days.
        descView.setText(getContext().getString(StringIds.ot_n_sign_day_desc, String.valueOf(signDay)));
    }

    /**
     * Walks the days in order and returns the first unsigned one whose position does not exceed
     * the stored current day. For example, with a stored day of 3 and days 1 and 2 signed, day 3
     * is returned; with all three signed, index 4 exceeds 3 and the result is null. A stored day
     * of 0 returns null at once.
     */
    private PhoneSignListBean.PhoneSignDetailBean getNotSignDay() {
        int index = 0;
        int signDay = ((Number) MessageBuilder.getPrefValue(0, PrefStore.AdCacheStore.INSTANCE, AdConfig.getAppContext(),
                "e_r_a_c_l_s_g_n_d_r_w_s_p_n_e", "e_r_a_c_l_d_r_w_s_g_n_d_y",
                "EncryptSharedPref.getIns\u2026, LUCKY_DRAW_SIGN_DAY, 0)")).intValue();
        for (PhoneSignListBean.PhoneSignDetailBean sign : signDetails) {
            index++;
            if (index > signDay) {
                return null;
            }
            if (sign.signState == 0) {
                return sign;
            }
        }
        return null;
    }

    private String getText() {
        // The reminder template is filled with the app's label; if the lookup throws, for example
        // because labelRes is 0, an empty name is used.
        String text = context.getString(StringIds.ot_n_luck_draw_phone_sign_calendar_tips);
        Context ctx = getContext();
        String appName;
        try {
            int labelRes = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).applicationInfo.labelRes;
            appName = ctx.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            appName = "";
        }
        return String.format(text, appName);
    }

    /**
     * Implemented by the host to react after each successful sign.
     */
    public interface SignListener {
        void onSuccess();
    }

}
