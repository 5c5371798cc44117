/*
 * Lets a content paint itself with its parent's matrix and alpha, and write its bounds into
 * outBounds.
 */
package com.tencent.cos.xml.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawingContent extends Content {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix parentMatrix);
}
