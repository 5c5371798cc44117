package com.tencent.cos.xml.support;

import android.graphics.ColorFilter;

/**
 * Properties a value callback can be set for; they are told apart by identity.
 */
public interface AnimationProperty {
    Integer TRANSFORM_OPACITY = 3;
    ColorFilter COLOR_FILTER = new ColorFilter();
}
