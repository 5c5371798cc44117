/*
 * Lets one click through for all subclasses together. A static flag is cleared on a click and set
 * again by a task that is posted to the view's message queue.
 */
package com.tencent.cos.xml.support;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static boolean enabled = true;
    public static final Runnable resetTask = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            v.post(resetTask);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
