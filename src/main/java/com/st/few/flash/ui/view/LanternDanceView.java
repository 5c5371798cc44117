/*
 * Layout that sets the host window's screen brightness in eleven steps from 0 to 1. A 0–255
 * brightness value is mapped to a step, and vertical drags move that step; each change writes
 * screenBrightness into the window attributes and sets them back. Touch handling tracks three
 * points: the down position, the latest position and the position at the last adjustment. The
 * context must be an Activity, because it is cast to one.
 */
package com.st.few.flash.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.tencent.cos.xml.support.DanceLightState;

public class LanternDanceView extends RelativeLayout {
    public PointF downPoint = new PointF();// 按下时的点
    public PointF movePoint = new PointF();// 移动过程的点
    public PointF lastPoint = new PointF();// 上次调整亮度时的点

    public Context context;

    public WindowManager.LayoutParams windowParams;

    public int brightness;

    /**
     * Minimum travel since lastPoint, converted from 70 dp and 50 dp to pixels. The vertical value
     * also sets the size of one brightness step.
     */
    public final float horizontalThreshold;
    public final float verticalThreshold;

    public float[] brightnessLevels = {0, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1};
    public int levelCount = brightnessLevels.length;

    public int currentLevel = 0;

    public LanternDanceView(Context context) {
        this(context, null);
    }

    public LanternDanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanternDanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 179 / 255 ≈ 0.70, which updateLevel maps to step 7, a window brightness of 0.7.
        brightness = 179;
        updateLevel();
        windowParams = ((Activity) this.context).getWindow().getAttributes();
        windowParams.screenBrightness = brightnessLevels[currentLevel];
        ((Activity) this.context).getWindow().setAttributes(windowParams);
        horizontalThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
        verticalThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
    }

    public void updateLevel() {
        // Rounds brightness / 255 to the nearest tenth. Values of 0.95 or more, including
        // brightness above 255, give step 10; negative values give step 0.
        float f = brightness / 255f;
        if (f < 0.05f) {
            currentLevel = 0;
        } else if (f < 0.15f) {
            currentLevel = 1;
        } else if (f < 0.25f) {
            currentLevel = 2;
        } else if (f < 0.35f) {
            currentLevel = 3;
        } else if (f < 0.45f) {
            currentLevel = 4;
        } else if (f < 0.55f) {
            currentLevel = 5;
        } else if (f < 0.65f) {
            currentLevel = 6;
        } else if (f < 0.75f) {
            currentLevel = 7;
        } else if (f < 0.85f) {
            currentLevel = 8;
        } else if (f < 0.95f) {
            currentLevel = 9;
        } else {
            currentLevel = 10;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        movePoint.x = event.getX();
        movePoint.y = event.getY();
        //处理拖动效果
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Only travel past a threshold since the last adjustment is handled. Smaller moves
            // leave lastPoint in place, so travel accumulates.
            if (Math.abs(movePoint.x - lastPoint.x) > horizontalThreshold
                    || Math.abs(movePoint.y - lastPoint.y) >= verticalThreshold
            ) {
                // Angle of the whole gesture measured from the down point. Over 45 degrees means
                // more vertical than horizontal, and only such drags change brightness.
                if (Math.abs(Math.atan2((Math.abs(movePoint.y - downPoint.y)),
                        (Math.abs(movePoint.x - downPoint.x))) * 180 / Math.PI) > 45) {
                    //拖曳事件
                    //推动的距离
                    float dy = movePoint.y - lastPoint.y;
                    // A downward drag lowers the step by the number of whole thresholds travelled:
                    // with a 50 px threshold, dy 120 lowers it by 2. Upward dy is negative, so the
                    // same subtraction raises the step. Each branch clamps the result to the valid
                    // range.
                    if (dy > 0) {
                        //递减
                        currentLevel -= (int) (dy / verticalThreshold) % levelCount;
                        if (currentLevel < 0) {
                            currentLevel = 0;
                        }
                    } else {
                        //递增
                        currentLevel -= (int) (dy / verticalThreshold);
                        if ((currentLevel) > (levelCount - 1)) {
                            currentLevel = (levelCount - 1);
                        }
                    }
                    windowParams.screenBrightness = brightnessLevels[currentLevel];
                    ((Activity) context).getWindow().setAttributes(windowParams);
                }

                // Reset after any threshold crossing, even when the angle test failed.
                lastPoint.x = movePoint.x;
                lastPoint.y = movePoint.y;
            }

        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = event.getX();
            downPoint.y = event.getY();

            // movePoint was just set from this event, so lastPoint starts at the down point.
            lastPoint.x = movePoint.x;
            lastPoint.y = movePoint.y;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                int x1 = Math.round(movePoint.x);
                int y1 = Math.round(movePoint.y);
                int x2 = Math.round(downPoint.x);
                int y2 = Math.round(downPoint.y);
                int distance = (int) Math.sqrt(Math.pow(Math.abs(x1 - x2), 2) + Math.pow(Math.abs(y1 - y2), 2));

                // 移动距离超过 20 时不当作点击处理
                if (distance > 20) {
                    // A gesture that travelled more than 20 px is consumed here and child 4 is
                    // unpressed, so it does not end as a click. Any exception, such as a missing
                    // child, is ignored and the event goes on to super.
                    getChildAt(4).setPressed(false);
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Unless DanceLightState.keepBrightness is set, brightness resets to 179 (step 7) each
        // time this view becomes visible.
        if (!DanceLightState.keepBrightness) {
            if (visibility == View.VISIBLE) {
                brightness = 179;
                updateLevel();
                windowParams.screenBrightness = brightnessLevels[currentLevel];
                ((Activity) context).getWindow().setAttributes(windowParams);
            }
        }
    }
}
