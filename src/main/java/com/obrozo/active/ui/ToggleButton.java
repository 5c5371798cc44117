/*
 * Draws a small on/off switch: a rounded track filled with the on or off color, and a white thumb
 * whose position comes from thumbX. A touch either flips checked on press (tap mode) or moves
 * thumbX and settles it on release (drag mode), and both set animating. Each onDraw made while
 * animating posts the animator runnable, which steps thumbX 3 px toward the end that matches
 * checked and invalidates, so drawing and animation drive each other until that end is reached.
 * setToggleState sets forcedState so the next step jumps straight to the end.
 */
package com.obrozo.active.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.cos.xml.support.AdLogger;
import com.tencent.cos.xml.support.StyleableIds;

public class ToggleButton extends View {
    // 画笔
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Comes from the select_color attribute, with a default when it is empty. onDraw parses it
     * again on every frame for the track fill.
     */
    public String selectColor;
    public int onColor;

    /**
     * The thumb centre in px, kept within 0..trackWidth by touch and animation. onDraw shifts it
     * left by half the thumb width and clamps it so the thumb stays inside the track.
     */
    public int thumbX;// 游标x轴坐标
    public float thumbWidth;// 游标宽度
    public float thumbHeight;// 游标高度

    public boolean checked = false;
    public boolean draggable = false;// 是否能拖动效果
    public boolean animating = false;// 动画状态
    public boolean forcedState = false;// 强制动画到指定状态

    public int offColor;
    public RectF trackRect;
    public RectF thumbRect;

    public float cornerRadius;// 圆角
    public float density;// 像素密度,用于dp与px之间转换
    public int trackWidth; // 开关宽度
    public int trackHeight;// 开关高度

    public OnStateChangedListener stateListener;// 监听touch状态
    public ToggleClickListener clickListener;// 监听Click状态

    public interface OnStateChangedListener {
        boolean onStateChanged(boolean state);
    }

    public interface ToggleClickListener {
        void onToggle(boolean checked);
    }

    /**
     * Example at density 2: the thumb is 14dp, so (int)(28+0.5) = 28 px, and the track is 32x18dp,
     * so 64x36 px.
     */
    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.voice_toggle_bar);
        selectColor = typedArray.getString(StyleableIds.voice_toggle_bar_select_color);
        typedArray.recycle();
        if(TextUtils.isEmpty(selectColor)){
            selectColor  = "#2FD058";
        }
        density = context.getResources().getDisplayMetrics().density;
        onColor = Color.parseColor(selectColor);
        offColor = Color.parseColor("#57576E");
        thumbWidth = dpToPx(14f);
        thumbHeight = dpToPx(14f);
        trackWidth = dpToPx(32f);
        trackHeight = dpToPx(18f);
        // Half the height makes the track ends fully round. The division is on ints, so an odd
        // height drops the .5: a 36 px track gives a radius of 18.
        cornerRadius = trackHeight / 2;
        trackRect = new RectF(0, 0, trackWidth, trackHeight);
        // A top of 2dp and a bottom of thumbHeight+2dp centre the 14dp thumb vertically in the
        // 18dp track, at 4..32 of 36 px when density is 2. Left and right are replaced in onDraw.
        thumbRect = new RectF(dpToPx(2), dpToPx(2), thumbWidth, thumbHeight+dpToPx(2));
    }

    /**
     * With stroke true, draws rectf in the on or off color at the track radius, using whatever
     * style the paint has. With stroke false, draws it white with the thumb width and height as
     * radii.
     */
    public final void drawRoundedRect(boolean stroke, Canvas canvas, RectF rectf) {
        if (stroke) {
            if (checked) {
                paint.setColor(onColor);
                canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, paint);
            } else {
                paint.setColor(offColor);
                canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, paint);
            }
        } else {
            paint.setColor(Color.parseColor("#FFFFFF"));
            if (checked) {
                canvas.drawRoundRect(rectf, thumbWidth, thumbHeight, paint);
            } else {
                canvas.drawRoundRect(rectf, thumbWidth, thumbHeight, paint);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Example with a 64 px track and a 28 px thumb: thumbX 64 gives x = 50, which is clamped
        // to 36, and thumbX 0 gives x = -14, which is clamped to 0.
        float x = thumbX - thumbWidth / 2;
        if (x < 0) {
            x = 0;
        } else if (x > trackWidth - thumbWidth) {
            x = trackWidth - thumbWidth;
        }

        paint.setAntiAlias(true);
        // 设置背景滑块颜色
        paint.setStyle(Paint.Style.FILL);
        if (checked) {
            paint.setColor(Color.parseColor(selectColor));
        } else {
            paint.setColor(Color.parseColor("#57576E"));
        }
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint);

        // For the outline pass, drawRoundedRect picks the on or off color itself.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#212233"));
        paint.setStrokeWidth(0);
        drawRoundedRect(true, canvas, trackRect);

        paint.setTextSize(trackHeight / 2f);

        paint.setStyle(Paint.Style.FILL);
        // 绘制滑块
        paint.setStyle(Paint.Style.FILL);
        // At either end the thumb sits 2dp in from the track edge, and between the ends it follows
        // x directly. Example: checked with x at 36 on a 64 px track gives left 32 and right 60.
        if (checked) {
            if (x == trackWidth - thumbWidth) {
                thumbRect.left = trackWidth - thumbWidth - dpToPx(2);
                thumbRect.right = trackWidth - dpToPx(2);
            } else {
                thumbRect.left = x;
                thumbRect.right = x + thumbWidth;
            }
        } else {
            if (x == 0) {
                thumbRect.left = dpToPx(2);
                thumbRect.right = dpToPx(2) + thumbWidth;
            } else {
                thumbRect.left = x;
                thumbRect.right = x + thumbWidth;
            }
        }

        drawRoundedRect(false, canvas, thumbRect);

        // While animating, the view ignores clicks and schedules the next animator step 10 ms out.
        // That step invalidates, which runs onDraw again, so the loop ends only when the animator
        // clears animating.
        if (animating) {
            setClickable(false);
            postDelayed(animator, 10);
        } else {
            setClickable(true);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored: the size is the track size plus 2 px in each direction.
        setMeasuredDimension(trackWidth + 2, trackHeight + 2);
    }

    /**
     * Every path returns true, so the view consumes each event it receives.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果是动画状态,则不响应触摸
        if (animating) {
            return true;
        }
        // Tap mode acts on ACTION_DOWN only. checked flips first, and a state listener that
        // returns false flips it back with no animation. With no state listener the switch toggles
        // and animates without calling either listener.
        if (!draggable) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                checked = !checked;
                if(stateListener!=null){
                    // clickListener is told only when stateListener is set and does not veto.
                    boolean accepted = stateListener.onStateChanged(checked);
                    if(clickListener != null && accepted){
                        clickListener.onToggle(checked);
                    }
                    if(!accepted){
                        checked = !checked;
                        return true;
                    }
                }
                animating = true;
                invalidate();
            }
        } else {

            // Drag mode uses the finger x as the thumb centre, and on release the half of the
            // track the finger ends in decides the state. Example: on a 64 px track it turns on
            // when thumbX exceeds 32. The state listener hears only a real change.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    thumbX = (int) event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    thumbX = (int) event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    boolean state = thumbX>trackWidth/2;
                    if(state != checked ){
                        if(stateListener!=null){
                            stateListener.onStateChanged(state);
                        }
                    }
                    checked = state;
                    animating = true;
                    break;
            }
            AdLogger.log("onTouchEvent mCurrentX = " + thumbX+",state = " + checked);

            // Clamping after the switch keeps thumbX within 0..trackWidth for drawing and for the
            // animator, even when the finger leaves the view.
            if (thumbX < 0) {
                thumbX = 0;
            } else if (thumbX > trackWidth) {
                thumbX = trackWidth;
            }

            invalidate();
            return true;
        }
        return true;
    }

    /**
     * Sets the state without calling either listener. forcedState makes the first animator step
     * land on the end, so the switch snaps there instead of sliding.
     */
    public void setToggleState(boolean on) {
        this.checked = on;
        forcedState = true;
        animating = true;
        invalidate();
    }

    /**
     * 游标滑动效果
     */
    public Runnable animator = new Runnable() {
        // Each step moves thumbX 3 px toward the end for checked and stops at that end. Going from
        // 0 to a 64 px end takes 22 steps, because after 21 steps thumbX is 63, which is not past
        // 64.
        public void run() {
            if (checked) {
                //这里设置移动速度
                thumbX += 3;
                // 动画到达指定位置
                if ((thumbX > trackWidth) || forcedState) {
                    thumbX = trackWidth;
                    animating = false;
                    forcedState = false;
                }
            } else {
                //这里设置移动速度
                thumbX -= 3;
                if ((thumbX < 0) || forcedState) {
                    thumbX = 0;
                    animating = false;
                    forcedState = false;
                }
            }
            invalidate();
        }
    };


    /**
     * 设置是否能拖动
     */
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /**
     * 设置状态切换监听器
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateListener = listener;
    }
    /**
     * 设置状态点击监听器
     */
    public void setClickListener(ToggleClickListener listener){
        this.clickListener = listener;
    }

    /**
     * 将dp转换成px
     */
    public final int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 14dp at density
        // 2.75 gives 38.5 + 0.5, which is 39 px.
        return (int) (dp * density + 0.5f);
    }
}
