/*
 * Holds an immutable pair of horizontal and vertical scale factors.
 */
package com.tencent.cos.xml.support;

public class ScaleXy {
    public final float scaleX;
    public final float scaleY;

    public ScaleXy(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
