package com.tencent.cos.xml.support;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sdk.globals.payment.ui.PayActivity;

/**
 * Layout of the pay screen's comment list: a linear list that does not scroll by itself (the page
 * scrolls).
 */
public class CommentListLayoutManager extends LinearLayoutManager {
    public final PayActivity activity;

    public CommentListLayoutManager(PayActivity activity, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
