/*
 * Keeps the text size label in step with the size seek bar: each progress change writes the
 * progress as text into the activity's act_danmu_select_text_size_value_tv. Touch start and stop
 * are ignored.
 */
package com.tencent.cos.xml.support;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Shows the text size picked on the size bar next to it.
 */
public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity activity;

    public TextSizeSeekListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * fromUser is not checked, so progress set from code also updates the label; the label is
     * looked up by id on each change.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((TextView) activity.findViewById(ViewIds.act_danmu_select_text_size_value_tv)).setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
