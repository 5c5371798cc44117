package com.tencent.cos.xml.support;

/**
 * Paired arrays of the same length, e.g. gradient stop positions and their colors.
 */
public class FloatIntArrays {
    public final float[] floats;
    public final int[] ints;

    public FloatIntArrays(float[] floats, int[] ints) {
        this.floats = floats;
        this.ints = ints;
    }
}
