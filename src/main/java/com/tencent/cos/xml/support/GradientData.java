/*
 * Mutable holder of gradient state with no behavior of its own: endpoint coordinates, a single
 * color or a color array, alpha, a dirty flag, read indices and the collected stops.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class GradientData {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    @ColorInt
    public int color;
    @ColorInt
    public int[] colors = null;
    public int pointCount;
    public int alpha;
    public boolean dirty;
    public int colorIndex = 0;
    public int positionIndex = 0;
    public final List<LayoutParams> stops = new ArrayList();
    public LayoutParams lastStop;
}
