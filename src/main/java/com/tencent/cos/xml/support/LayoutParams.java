/*
 * Plain holder of size, margins, corner radius, elevation, gradient colours and clip and shadow
 * flags, with no logic.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.ColorInt;

public class LayoutParams
{
    public int width;
    public int height;

    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;

    public int radius;
    public int elevation;
    @ColorInt
    public int gradientColors[];
    public boolean clipEnabled;
    public boolean shadowEnabled;
}
