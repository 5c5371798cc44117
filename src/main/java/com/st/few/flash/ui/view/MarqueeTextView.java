/*
 * Single-line text view that, while scroll is on, redraws every frame and moves the text left by
 * textSpeed pixels each time. Once the text has fully left, it restarts from the right edge.
 * onMeasure records the text width, baseline and view width for onDraw and resets the start
 * position. Because setText and setTextSize request a layout, they restart the scroll.
 */
package com.st.few.flash.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * 跑马灯组件 Text
 */
public class MarqueeTextView extends View {

    /*文字内容*/
    public String text;
    /*文字大小*/
    public float textSize;
    /*文字内容的宽度*/
    public float textWidth;
    /*文字的颜色*/
    public int textColor;
    /*画笔*/
    public Paint paint;
    /*默认滚动速度*/
    public float textSpeed = 3.0f;
    /*左下角起始点的坐标*/
    public float currentX;
    /*文本的基线左下角坐标y*/
    public float baseY;
    /*是否滚动*/
    public boolean scroll = true;
    /*控件的宽度*/
    public int measuredWidth;

    public MarqueeTextView(Context context) {
        super(context);
        initPaint(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * 初始化画笔
     */
    public final void initPaint(Context context) {
        // text has no initializer, so it is always null here and becomes an empty string before
        // measureText or drawText use it.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        // Default size of 80 px; setTextSize falls back to the same value.
        paint.setTextSize(80);

    }

    /**
     * 获取滚动速度
     *
     * @return 滚动速度
     */
    public float getTextSpeed() {
        return textSpeed;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制文字
        canvas.drawText(text, currentX, baseY, paint);
        if (!scroll) {
            return;
        }
        currentX = currentX - textSpeed;
        // Resets only after moving left past the text width. With textWidth 300, speed 3 and start
        // 0, frame 101 reaches -303 and jumps to measuredWidth. The sign check keeps a position
        // right of textWidth, such as just after that jump, from resetting.
        if (Math.abs(currentX) > textWidth) {
            if (currentX < 0) {
                currentX = measuredWidth;
            }
        }
        // Invalidating from onDraw schedules the next frame, so the animation runs continuously
        // while scroll is true.
        invalidate();
    }

    /**
     * 测量view的大小
     *
     * @param widthMeasureSpec  宽度参考值
     * @param heightMeasureSpec 高度参考值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /*测量文本的宽度*/
        textWidth = paint.measureText(text);
        /*获取控件的左边距*/
        currentX = getPaddingLeft();
        /*获取文本的基线左下角y的坐标*/
        float fontAscentDistance = Math.abs(paint.ascent());
        // The baseline sits one ascent below the top padding, so the tallest glyphs start at the
        // padding.
        baseY = getPaddingTop() + fontAscentDistance;

        int resultWidth = 0;
        /*获取控件的模式*/
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        /*获取控件的宽度*/
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        if (modeWidth == MeasureSpec.EXACTLY) {
            resultWidth = sizeWidth;
        } else {
            // Wrap-content width is the text width plus horizontal padding, capped by the parent's
            // limit under AT_MOST.
            resultWidth = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
            if (modeWidth == MeasureSpec.AT_MOST) {
                resultWidth = Math.min(resultWidth, sizeWidth);
            }
        }
        // Kept as the x position onDraw restarts from.
        measuredWidth = resultWidth;

        int resultHeight = 0;
        /*获取控件的高度模式*/
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        /*获取控件的高度*/
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (modeHeight == MeasureSpec.EXACTLY) {
            resultHeight = sizeHeight;
        } else {

            // Height is the text size in pixels plus vertical padding.
            resultHeight = (int) paint.getTextSize() + getPaddingTop() + getPaddingBottom();
            if (modeHeight == MeasureSpec.AT_MOST) {
                resultHeight = Math.min(resultHeight, sizeHeight);
            }
        }
        setMeasuredDimension(resultWidth, resultHeight);
    }

    /**
     * 是否滚动.
     */
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
        invalidate();
    }

    /**
     * 设置的显示的文本.
     *
     * @param text 实际显示的文本
     */
    public void setText(String text) {
        this.text = text;
        if (TextUtils.isEmpty(text)) {
            this.text = "";
        }
        requestLayout();
        invalidate();
    }

    /**
     * 设置文字颜色.
     *
     * @param textColor 文字颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        paint.setColor(textColor);
        invalidate();
    }

    /**
     * 设置文字大小.
     *
     * @param textSize 文字大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // The field keeps the raw value, while the paint falls back to 80 for zero or negative
        // sizes.
        paint.setTextSize(textSize <= 0 ? 80 : textSize);
        requestLayout();
        invalidate();
    }

    /**
     * 设置移动速度.
     *
     * @param speed 移动速度
     */
    public void setTextSpeed(float speed) {
        // Negative speeds clamp to 0, which stops the movement while frames keep redrawing.
        this.textSpeed = speed < 0 ? 0 : speed;
        invalidate();
    }
}
