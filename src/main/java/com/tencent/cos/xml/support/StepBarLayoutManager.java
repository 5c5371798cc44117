package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrozo.active.base.draw.VoiceLuckyTaskAdapter;

/**
 * The step bar row inside a task row: a plain linear layout that does not scroll on its own, so
 * the outer list keeps the gestures.
 */
public class StepBarLayoutManager extends LinearLayoutManager {
    public final VoiceLuckyTaskAdapter adapter;

    public StepBarLayoutManager(VoiceLuckyTaskAdapter adapter, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.adapter = adapter;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
