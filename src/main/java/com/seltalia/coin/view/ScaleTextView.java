/*
 * Text view that pulses without stopping and centres its left compound drawable together with its
 * text. Each constructor builds an animator that scales the view from 1.0 to 1.1 and back over one
 * second, repeating forever. It starts when the view is attached to a window and ends on detach,
 * so it runs only while the view is in a hierarchy. onDraw shifts the canvas so the icon-plus-text
 * block sits in the horizontal middle.
 */
package com.seltalia.coin.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScaleTextView extends AppCompatTextView {

    public ValueAnimator animator;

    public ScaleTextView(Context context) {
        super(context);
        initScaleAnimator();
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleAnimator();
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleAnimator();
    }

    public final void initScaleAnimator() {
        // Starting and ending at 1.0 makes each repeat begin at normal size, so the loop has no
        // visible jump.
        animator = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Both axes get the same value, keeping the text's proportions while it pulses.
                setScaleX((float) animation.getAnimatedValue());
                setScaleY((float) animation.getAnimatedValue());
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRunning guard keeps a re-attach from restarting an animation already in progress.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Index 0 of getCompoundDrawables is the left drawable.
            Drawable leftDrawable = drawables[0];
            if (leftDrawable != null) {
                // Only the whole text measured as one line is counted.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = leftDrawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Example: view 300, text 100, icon 24, padding 8 gives a body of 132, so the
                // canvas shifts (300 - 132) / 2 = 84px right.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
