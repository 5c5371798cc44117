/*
 * Colour filter that paints the given colour over a drawable's existing pixels, keeping their
 * alpha, via SRC_ATOP.
 */
package com.tencent.cos.xml.support;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

public class TintColorFilter extends PorterDuffColorFilter {

    public TintColorFilter(@ColorInt int srcColor) {
        super(srcColor, PorterDuff.Mode.SRC_ATOP);
    }
}
