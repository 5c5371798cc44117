package com.tencent.cos.xml.support;

import android.view.View;

import com.st.few.flash.ui.act.DanMuSelectActivity;

/**
 * Colour chip of the scrolling-text setup; index 0 to 4 is green, yellow, blue, purple, light blue.
 */
public final class ColorClickListener implements View.OnClickListener {
    public static final String[] COLORS = {"#6FDC6F", "#FFD93D", "#3D7BFF", "#A259FF", "#5CD6FF"};
    public static final int[] MARKS = {ViewIds.danmu_color_green_select, ViewIds.danmu_color_yellow_select,
            ViewIds.danmu_color_blue_select, ViewIds.danmu_color_purple_select, ViewIds.danmu_color_light_blue_select};

    public final int index;
    public final DanMuSelectActivity activity;

    public ColorClickListener(int index, DanMuSelectActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DanMuSelectActivity.hideColorSelections(activity);
        activity.findViewById(MARKS[index]).setVisibility(View.VISIBLE);
        activity.setSelectedColor(COLORS[index]);
    }
}
