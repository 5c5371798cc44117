package com.tencent.cos.xml.support;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.module.weather.adapter.AddWeatherAdapter;

/** A saved city's row: passes the tap to the adapter's item click listener at the row's position. */
public class RootClickListener implements View.OnClickListener {

    public final AddWeatherAdapter adapter;
    public final BaseViewHolder holder;

    public RootClickListener(AddWeatherAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.getOnItemClickListener().onItemClick(adapter, v, holder.getAdapterPosition());
    }
}
