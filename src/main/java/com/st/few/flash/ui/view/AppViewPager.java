/*
 * ViewPager that treats a child whose class name is exactly
 * com.fl.voice.control.ui.view.RotateView as horizontally scrollable. The pager then leaves drags
 * over that view to it instead of paging; every other view gets the default check.
 */
package com.st.few.flash.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class AppViewPager extends ViewPager {
    public AppViewPager(@NonNull Context context) {
        super(context);
    }

    public AppViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Matches the exact runtime class name, so subclasses of that view fall back to the
        // default check.
        String name = v.getClass().getName();
        if (name.equals("com.fl.voice.control.ui.view.RotateView")) {
            return true;
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
