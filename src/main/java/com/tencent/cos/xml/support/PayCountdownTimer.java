/*
 * Countdown timer for a PayActivity. On each tick it shows the remaining time as HH:MM:SS after a
 * fixed prefix, and on finish it hides the text. Both steps are skipped when the text view is
 * null.
 */
package com.tencent.cos.xml.support;

import android.annotation.SuppressLint;
import android.view.View;

import com.sdk.globals.payment.ui.PayActivity;

public class PayCountdownTimer extends BaseCountDownTimer {

    public final PayActivity activity;

    public PayCountdownTimer(PayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.countDownText != null) {
            activity.countDownText.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long l) {

        if (activity.countDownText != null) {
            StringBuilder show = MessageBuilder.begin("距优惠结束：");
            // The remaining milliseconds are split into hours, minutes and seconds. For example,
            // 3,725,000 ms gives 1 h; (3,725,000 - 3,600,000) / 60,000 = 2 min; and the 5,000 ms
            // left give 5 s, shown as 01:02:05.
            long hour = l / (60 * 60 * 1000);
            long minute = (l - hour * 60 * 60 * 1000) / (60 * 1000);
            long second = (l - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
            if (second >= 60) {
                second %= 60;
                minute += second / 60;
            }
            if (minute >= 60) {
                minute %= 60;
                hour += minute / 60;
            }
            String str1;
            // Values under 10 get a leading zero; hours of 100 or more print all their digits.
            if (hour < 10) {
                str1 = MessageBuilder.begin("0").append(String.valueOf(hour)).toString();
            } else {
                str1 = String.valueOf(hour);
            }
            String str2;
            if (minute < 10) {
                str2 = MessageBuilder.begin("0").append(String.valueOf(minute)).toString();
            } else {
                str2 = String.valueOf(minute);
            }
            String str3;
            if (second < 10) {
                str3 = MessageBuilder.begin("0").append(String.valueOf(second)).toString();
            } else {
                str3 = String.valueOf(second);
            }
            activity.countDownText.setText(show.append(str1).append(":").append(str2).append(":").append(str3).toString());
        }
    }
}
