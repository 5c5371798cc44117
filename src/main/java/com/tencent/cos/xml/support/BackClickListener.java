/*
 * Click listener that finishes the activity given to its constructor on any click, whichever view
 * was tapped.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.view.View;

/** A toolbar's back arrow: closes its screen. */
public class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
