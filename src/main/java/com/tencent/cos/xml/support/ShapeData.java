/*
 * Holds one path shape: its start point, whether it is closed, and its cubic curves, all read and
 * filled through public fields.
 */
package com.tencent.cos.xml.support;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {

    public PointF initialPoint;
    public boolean closed;
    public final List<CubicCurveData> curves = new ArrayList<>();

    public ShapeData(PointF initialPoint,
                      boolean closed,
                      List<CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the elements into this object's own list, so later adds or removes on the
        // caller's list do not reach it.
        this.curves.addAll(curves);
    }

    /**
     * Leaves initialPoint null, closed false and curves empty for the caller to fill.
     */
    public ShapeData() {
    }

    @Override
    public String toString() {
        return "ShapeData{" +
                "numCurves=" + curves.size() +
                "closed=" + closed +
                '}';
    }
}
