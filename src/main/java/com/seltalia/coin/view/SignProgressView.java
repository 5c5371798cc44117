/*
 * Row of seven sign-in day cells. onFinishInflate inflates the row layout, finds the seven
 * SignItemView children, labels each with its top reward, and attaches a click listener built with
 * this row. setUnSign gives the cell picked by a zero-based day index the make-up sign-in look,
 * and setItemStyle applies the signed look. showSignedTipToast compares a stored sign-in count
 * with a day index and shows a toast when the count is lower.
 */
package com.seltalia.coin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tencent.cos.xml.support.DrawableIds;
import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.MessageBuilder;
import com.tencent.cos.xml.support.NullChecks;
import com.tencent.cos.xml.support.PrefStore;
import com.tencent.cos.xml.support.ResourceIds;
import com.tencent.cos.xml.support.SignDayFiveClickListener;
import com.tencent.cos.xml.support.SignDayFourClickListener;
import com.tencent.cos.xml.support.SignDayOneClickListener;
import com.tencent.cos.xml.support.SignDaySevenClickListener;
import com.tencent.cos.xml.support.SignDaySixClickListener;
import com.tencent.cos.xml.support.SignDayThreeClickListener;
import com.tencent.cos.xml.support.SignDayTwoClickListener;

public class SignProgressView extends LinearLayout {
    public SignItemView dayOne;
    public SignItemView dayTwo;
    public SignItemView dayThree;
    public SignItemView dayFour;
    public SignItemView dayFive;
    public SignItemView daySix;
    public SignItemView daySeven;

    public SignProgressView(Context context) {
        this(context, null);
    }

    public SignProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The seven lookups below depend on this inflation having added the cells.
        inflate(getContext(), LayoutIds.s_cui_layout_sign_progress, this);
        dayOne = findViewById(ResourceIds.day_one);
        dayTwo = findViewById(ResourceIds.day_two);
        dayThree = findViewById(ResourceIds.day_three);
        dayFour = findViewById(ResourceIds.day_four);
        dayFive = findViewById(ResourceIds.day_five);
        daySix = findViewById(ResourceIds.day_six);
        daySeven = findViewById(ResourceIds.day_seven);

        // The top reward rises by 5 yuan a day for days one to six, then day seven offers 50.
        dayOne.setCointv("最高5元");
        dayTwo.setCointv("最高10元");
        dayThree.setCointv("最高15元");
        dayFour.setCointv("最高20元");
        dayFive.setCointv("最高25元");
        daySix.setCointv("最高30元");
        daySeven.setCointv("最高50元");

        // Each listener is built with this row, so it gets the row rather than only the cell that
        // was clicked.
        dayOne.setOnClickListener(new SignDayOneClickListener(this));
        dayTwo.setOnClickListener(new SignDayTwoClickListener(this));
        dayThree.setOnClickListener(new SignDayThreeClickListener(this));
        dayFour.setOnClickListener(new SignDayFourClickListener(this));
        dayFive.setOnClickListener(new SignDayFiveClickListener(this));
        daySix.setOnClickListener(new SignDaySixClickListener(this));
        daySeven.setOnClickListener(new SignDaySevenClickListener(this));
    }

    private void setDoubleStyle(SignItemView signItemView) {
    }

    /**
     * Signed look: brown day text, hidden coin label, and the signed icon shown in place of the
     * day icon.
     */
    private void setItemStyle(SignItemView signItemView) {
        signItemView.setDayColor(Color.parseColor("#FF76351B"));
        signItemView.setCoinColor(Color.parseColor("#b1b4b2"));
        signItemView.setCoinVisible(false);
        signItemView.setSignIcon(DrawableIds.s_cui_daysign_img,true);
    }

    /**
     * Make-up look: the day label becomes "补签" with the unsigned icon; isSigned is false, so the
     * icons' visibility is not changed.
     */
    private void setBuQianStyle(SignItemView signItemView) {
        signItemView.setDayColor(Color.parseColor("#FF76351B"));
        signItemView.setCoinColor(Color.parseColor("#282828"));
        signItemView.setDaytv("补签");
        signItemView.setSignIcon(DrawableIds.s_cui_dayunsign_img,false);
    }

    /**
     * Zero-based: 0 maps to dayOne and 6 to daySeven; values outside 0 to 6 match no case and
     * change nothing.
     */
    public void setUnSign(int dayOfWeek) {
        switch (dayOfWeek) {
            case 0:
                setBuQianStyle(dayOne);
                break;
            case 1:
                setBuQianStyle(dayTwo);
                break;
            case 2:
                setBuQianStyle(dayThree);
                break;
            case 3:
                setBuQianStyle(dayFour);
                break;
            case 4:
                setBuQianStyle(dayFive);
                break;
            case 5:
                setBuQianStyle(daySix);
                break;
            case 6:
                setBuQianStyle(daySeven);
                break;
        }
    }

    public static void showSignedTipToast(SignProgressView signProgressView, int dayOfWeek) {
        // 已签到天数小于点击的天数时弹出提示
        Context context = signProgressView.getContext();
        NullChecks.checkNotNull(context, "ctx");
        // The stored count comes from MessageBuilder.getValue with default 0, store name "sp_sign"
        // and key "sign_sp_count", and is compared with dayOfWeek as is. Example: count 3 and
        // index 5 give 3 < 5, so the toast shows; index 3 shows nothing.
        if (((Number) MessageBuilder.getValue(0, PrefStore.Holder.instance, context, "sp_sign", "sign_sp_count",
                "EncryptSharedPref.getIns\u2026, SP_NAME, SIGN_COUNT, 0)")).intValue() < dayOfWeek) {
            // The message says today's cash was already claimed and to come back tomorrow.
            Toast.makeText(signProgressView.getContext(), "今天已经领取现金成功，明天再来领取哦~", Toast.LENGTH_SHORT).show();
        }
    }
}
