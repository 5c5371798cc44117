/*
 * Interpolates between two shape keyframes and turns the result into an Android Path. getValue
 * first blends the start and end shapes point by point into the reused tempShape. It then replays
 * tempShape as a moveTo plus one line or cubic segment per curve, closing the path if either shape
 * is closed. tempShape and path are reused on every call, so each returned Path is overwritten by
 * the next call and must not be kept.
 */
package com.tencent.cos.xml.support;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class ShapeAnimator extends KeyframeAnimation<ShapeData, Path> {
  public final ShapeData tempShape = new ShapeData();
  public final Path path = new Path();

  public ShapeAnimator(List<? extends Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override
  public Path getValue(Keyframe<ShapeData> keyframe, float keyFrameProgress) {
    ShapeData startValue = keyframe.startValue;
    ShapeData endValue = keyframe.endValue;

    ShapeData target = tempShape;
    if (target.initialPoint == null) {
      target.initialPoint = new PointF();
    }
    target.closed = startValue.closed || endValue.closed;
    // A mismatch in curve count only triggers a warning, once, and interpolation still runs.
    if (startValue.curves.size() != endValue.curves.size()) {
      LottieTrace.warnOnce(MessageBuilder.build("Curves must have the same number of control points. Shape 1: ")
          .append(startValue.curves.size()).append("\tShape 2: ")
          .append(endValue.curves.size()).toString());
    }
    // Curve slots are created only while the list is empty, sized to the smaller count; e.g. 4 and
    // 5 curves give 4 slots, and later calls reuse them.
    if (target.curves.isEmpty()) {
      int points = Math.min(startValue.curves.size(), endValue.curves.size());
      for (int j = 0; j < points; j++) {
        target.curves.add(new CubicCurveData());
      }
    }
    PointF initialPoint1 = startValue.initialPoint;
    PointF initialPoint2 = endValue.initialPoint;
    // If lerp is linear, progress 0.25 between x values 0 and 8 gives 2.
    float initialX = AppUtils.lerp(initialPoint1.x, initialPoint2.x, keyFrameProgress);
    float initialY = AppUtils.lerp(initialPoint1.y, initialPoint2.y, keyFrameProgress);
    if (target.initialPoint == null) {
      target.initialPoint = new PointF();
    }
    target.initialPoint.set(initialX, initialY);
    // Each curve blends its two control points and its vertex independently, pairing the start and
    // end curves at the same index.
    for (int j = target.curves.size() - 1; j >= 0; j--) {
      CubicCurveData curve1 = startValue.curves.get(j);
      CubicCurveData curve2 = endValue.curves.get(j);
      PointF cp11 = curve1.controlPoint1;
      PointF cp21 = curve1.controlPoint2;
      PointF vertex1 = curve1.vertex;
      PointF cp12 = curve2.controlPoint1;
      PointF cp22 = curve2.controlPoint2;
      PointF vertex2 = curve2.vertex;
      target.curves.get(j).controlPoint1.set(
          AppUtils.lerp(cp11.x, cp12.x, keyFrameProgress), AppUtils.lerp(cp11.y, cp12.y, keyFrameProgress));
      target.curves.get(j).controlPoint2.set(
          AppUtils.lerp(cp21.x, cp22.x, keyFrameProgress), AppUtils.lerp(cp21.y, cp22.y, keyFrameProgress));
      target.curves.get(j).vertex.set(
          AppUtils.lerp(vertex1.x, vertex2.x, keyFrameProgress), AppUtils.lerp(vertex1.y, vertex2.y, keyFrameProgress));
    }

    Path p = path;
    ShapeData shapeData = tempShape;
    p.reset();
    PointF initialPoint = shapeData.initialPoint;
    p.moveTo(initialPoint.x, initialPoint.y);
    // vertex tracks the end point of the previous segment, starting at the initial point.
    PointF vertex = new PointF(initialPoint.x, initialPoint.y);
    for (int i = 0; i < shapeData.curves.size(); i++) {
      CubicCurveData cubicCurveData = shapeData.curves.get(i);
      PointF controlPoint1 = cubicCurveData.controlPoint1;
      PointF controlPoint2 = cubicCurveData.controlPoint2;
      PointF vertex2 = cubicCurveData.vertex;
      // A segment whose first control point sits on its start and whose second sits on its end is
      // straight, so it is drawn with the cheaper lineTo; e.g. start (0,0), controls (0,0) and
      // (5,5), end (5,5) gives a line.
      if (controlPoint1.equals(vertex) && controlPoint2.equals(vertex2)) {
        p.lineTo(vertex2.x, vertex2.y);
      } else {
        p.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex2.x, vertex2.y);
      }
      vertex.set(vertex2.x, vertex2.y);
    }
    if (shapeData.closed) {
      p.close();
    }

    return path;
  }
}
