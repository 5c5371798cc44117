package com.tencent.cos.xml.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.weather.ui.act.AddWeAddressAct;

import org.jetbrains.annotations.Nullable;

public final class SearchTextWatcher implements TextWatcher {

    public final AddWeAddressAct activity;

    public SearchTextWatcher(AddWeAddressAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        AddWeAddressAct addWeAddressAct = this.activity;
        EditText activity_add_we_search_et = (EditText) addWeAddressAct.findCachedView(WeatherViewIds.activity_add_we_search_et);
        boolean z = false;
        if (activity_add_we_search_et.getText().toString().length() == 0) {
            z = true;
        }
        // An empty query shows the list again
        if (z) {
            RecyclerView activity_add_we_rlv = (RecyclerView) addWeAddressAct.findCachedView(WeatherViewIds.activity_add_we_rlv);
            activity_add_we_rlv.setVisibility(0);
            View activity_add_we_single_view = addWeAddressAct.findCachedView(WeatherViewIds.activity_add_we_single_view);
            activity_add_we_single_view.setVisibility(8);
            TextView activity_add_city_btn = (TextView) addWeAddressAct.findCachedView(WeatherViewIds.activity_add_city_btn);
            activity_add_city_btn.setVisibility(8);
        }
        this.activity.handler.removeCallbacksAndMessages(null);
        this.activity.handler.sendEmptyMessageDelayed(1, 2000L);
    }
}
