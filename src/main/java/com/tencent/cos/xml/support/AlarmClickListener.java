package com.tencent.cos.xml.support;

import android.view.View;

/** The weather alarm banner: type 0 (the banner) opens the alarm detail, type 1 (its close icon) closes it. */
public class AlarmClickListener implements View.OnClickListener {

    public final int type;
    public final WeatherHomeFragment fragment;

    public AlarmClickListener(int type, WeatherHomeFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View detail = fragment.requireView().findViewById(ViewIds.home_frag_alarm_detail_rl);
        detail.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }
}
