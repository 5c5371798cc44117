/*
 * Handles the sign-in reminder toggle. Turning it on adds one calendar event per remaining day of
 * a 14-day sign-in run. Turning it off deletes the calendar events whose title equals the view's
 * tips text. Both paths need READ_CALENDAR and WRITE_CALENDAR; without them a permission dialog is
 * shown instead. The return value decides whether the toggle changes, and the state is saved to
 * PrefStore only on paths that return true.
 */
package com.tencent.cos.xml.support;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.obrozo.active.base.draw.LuckyDrawPhoneSignView;
import com.obrozo.active.ui.ToggleButton;

import java.util.Calendar;
import java.util.TimeZone;

public class SignReminderToggleListener implements ToggleButton.OnStateChangedListener {
    private final LuckyDrawPhoneSignView signView;
    public SignReminderToggleListener(LuckyDrawPhoneSignView signView) {
        this.signView = signView;
    }
    @Override
    public boolean onStateChanged(boolean state) {
        Logger.log("SignView", "点击签到提醒");
        boolean hasRead = AdUtils.hasPermission(signView.getContext(), "android.permission.READ_CALENDAR");
        boolean hasWrite = AdUtils.hasPermission(signView.getContext(), "android.permission.WRITE_CALENDAR");
        if (hasRead && hasWrite) {
            if (state) {
                // If both currentSignDay and lastRefreshTime are -1, enabling fails with an error
                // toast and the toggle stays off.
                if (signView.currentSignDay != -1 || signView.lastRefreshTime != -1) {
                    //签到
                    int remindDays = 14 - signView.currentSignDay;
                    // Example: currentSignDay 10 gives 4 reminders. At 14 or more no events are
                    // added, but the success toast still shows.
                    if (remindDays > 0) {
                        long signTime = signView.lastRefreshTime;
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TextUtils.isEmpty("") ? "GMT+8" : ""));
                        // Starts from the day after lastRefreshTime, truncated to midnight in the
                        // calendar's time zone, so the reminders fall at 00:00 on consecutive
                        // days.
                        calendar.setTimeInMillis(signTime + 1000 * 60 * 60 * 24);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        long currentTime = calendar.getTimeInMillis();
                        // 定义提醒的内容
                        String title = LuckyDrawPhoneSignView.getTipsText(signView);
                        //setting events reminders
                        for (int i = 0; i < remindDays; i++) {
                            // 24L makes the product long, so the offset cannot overflow int
                            // milliseconds, which top out near 24.8 days.
                            long addTime = currentTime + i * 24L * 60 * 60 * 1000;
                            Context context = signView.getContext();
                            try {
                                CalendarReminder.addEvent(context, title, "快来上线签到拿手机碎片啦", addTime);
                            } catch (Exception e) {
                                ToastUtil.show("开启签到提醒失败，请检查网络后再试");
                                return false;
                            }
                        }
                    }
                    ToastUtil.show("开启签到提醒成功~");
                } else {
                    ToastUtil.show("开启签到提醒失败，请检查网络后再试");
                    return false;
                }
            } else {
                Context context = signView.getContext();
                String title = LuckyDrawPhoneSignView.getTipsText(signView);
                // 删除标题相同的日历事件
                Cursor cursor = context.getContentResolver()
                        .query(Uri.parse("content://com.android.calendar/events"), null, null, null, null);
                if (cursor != null) {
                    try {
                        // Walks every event row and deletes each row whose title equals the tips
                        // text; an empty tips title matches nothing.
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                String eventTitle = cursor.getString(cursor.getColumnIndex("title"));
                                if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                                    int eventId = cursor.getInt(cursor.getColumnIndex("_id"));
                                    Uri deleteUri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"),
                                            eventId);
                                    // A delete result of -1 stops the scan early, and events
                                    // deleted before that stay deleted.
                                    if (context.getContentResolver().delete(deleteUri, null, null) == -1) {
                                        break;
                                    }
                                }
                                cursor.moveToNext();
                            }
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if a column lookup or a
                        // delete throws.
                        cursor.close();
                    }
                }
                // Disabling reports success however many events matched or were deleted.
                ToastUtil.show("关闭签到提醒成功~");
            }
            // Saves the new toggle state under fixed preference keys; only the success paths reach
            // this line.
            PrefStore.Holder.INSTANCE.put(AdConfig.getAppContext(), "e_r_a_c_l_d_r_w_s_p_n_e",
                    "lucky_s_g_c_r_r_e_m_d", state);
            //放回的true，开关会改变状态
            Logger.log("SignView", "点击签到提醒 -----> state = " + state);
            return true;
        } else {
            // Without both permissions the toggle is refused, and the dialog's
            // CalendarPermissionCallback takes over from here.
            PermissionDialog dialog = PermissionDialog.create(signView.context, new CalendarPermissionCallback(signView));
            dialog.title = "开启签到提醒";
            dialog.message = "为了帮助您签到获得更多的碎片，开启签到提醒需要您授权日历权限哦";
            dialog.negativeText = "待会看看";
            dialog.confirmText = "去授权";
            dialog.show();
            Logger.log("SignView", "点击签到提醒 -----> 未授权");
            return false;
        }
    }
}
