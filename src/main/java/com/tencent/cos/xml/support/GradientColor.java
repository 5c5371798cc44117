package com.tencent.cos.xml.support;

/**
 * Paired arrays of the same length, e.g. gradient stop positions and their colors.
 */
public class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
