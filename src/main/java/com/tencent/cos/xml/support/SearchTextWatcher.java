/*
 * Debounces search input on the add-address screen: each text change clears pending handler
 * messages and posts message 1 two seconds later, so the handler only sees the edit made two
 * seconds after typing stops. When the field becomes empty it also shows the list view and hides
 * the single result view and the add-city button.
 */
package com.tencent.cos.xml.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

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
        // Reads the field through the activity's view cache instead of the Editable argument, so a
        // null s does no harm.
        EditText activity_add_we_search_et = (EditText) activity.findCachedView(WeatherViewIds.activity_add_we_search_et);
        // An empty query shows the list again
        if (activity_add_we_search_et.getText().toString().length() == 0) {
            activity.findCachedView(WeatherViewIds.activity_add_we_rlv).setVisibility(View.VISIBLE);
            activity.findCachedView(WeatherViewIds.activity_add_we_single_view).setVisibility(View.GONE);
            activity.findCachedView(WeatherViewIds.activity_add_city_btn).setVisibility(View.GONE);
        }
        // Removes every pending callback and message on the activity's handler, not just message
        // 1.
        this.activity.handler.removeCallbacksAndMessages(null);
        // Message 1 fires after 2000 ms unless another edit clears it first.
        this.activity.handler.sendEmptyMessageDelayed(1, 2000L);
    }
}
