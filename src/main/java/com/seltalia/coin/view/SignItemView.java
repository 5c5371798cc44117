/*
 * One day cell of a sign-in row. onFinishInflate inflates a child layout into this
 * ConstraintLayout and caches its two icons and two texts, which the setters then update. The
 * setters need those children, so they should only be called after inflation. setSignIcon swaps
 * the day icon for the signed icon, and setCoinVisible can only hide the coin text.
 */
package com.seltalia.coin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.cos.xml.support.LayoutIds;
import com.tencent.cos.xml.support.ResourceIds;

public class SignItemView extends ConstraintLayout {
    public ImageView dayIcon;
    public ImageView signedIcon;
    public TextView coinText;
    public TextView dayText;

    public SignItemView(Context context) {
        this(context, null);
    }

    public SignItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after this runs, because they are inflated here and not in the
        // constructor.
        inflate(getContext(), LayoutIds.s_cui_layout_item_sign,this);
        dayIcon = findViewById(ResourceIds.img_day);
        signedIcon = findViewById(ResourceIds.img_day2);
        coinText = findViewById(ResourceIds.tv_coin);
        dayText = findViewById(ResourceIds.tv_day);
    }

    public void setDayColor(int color) {
        dayText.setTextColor(color);
    }

    public void setCoinColor(int color) {
    }

    public void setCoinTextSize(float size) {
    }

    public void setDaytv(String day) {
        dayText.setText(day);
    }

    public void setCointv(String coin) {
        coinText.setText(coin);
    }

    /**
     * Both icons get resId. When signed, signedIcon shows it and dayIcon is removed from layout;
     * otherwise visibility is left unchanged.
     */
    public void setSignIcon(int resId, boolean isSigned) {
        dayIcon.setImageResource(resId);
        if(isSigned) {
            signedIcon.setImageResource(resId);
            signedIcon.setVisibility(VISIBLE);
            dayIcon.setVisibility(GONE);
        }
    }

    public void setCoinbg(int resId) {
    }

    /**
     * Only hides the text: passing true leaves it as it was, and INVISIBLE keeps its space in the
     * layout.
     */
    public void setCoinVisible(boolean visible) {
        if(!visible) {
            coinText.setVisibility(View.INVISIBLE);
        }
    }
}
