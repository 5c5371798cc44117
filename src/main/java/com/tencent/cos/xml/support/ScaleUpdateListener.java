/*
 * On each animation frame it invalidates the parent of the animated view, so the area around the
 * view is drawn again as well.
 */
package com.tencent.cos.xml.support;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Keeps the pulsing start cell's parent redrawn while its scale changes.
 */
public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Only an ObjectAnimator has a target. For any other animator, or a target that is not a
        // View with a View parent, the update does nothing.
        Object target = animation instanceof android.animation.ObjectAnimator ? ((android.animation.ObjectAnimator) animation).getTarget() : null;
        if (target instanceof View && ((View) target).getParent() instanceof View) {
            ((View) ((View) target).getParent()).invalidate();
        }
    }
}
