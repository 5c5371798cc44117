/*
 * Checks that the loading-dialog entry points act on one shared dialog. A dialog shown through one
 * helper is hidden through another, and a second show replaces the first dialog. Shows are posted
 * 100 ms ahead and hides 500 ms ahead, so each step idles the main looper by that amount before
 * asserting.
 */
package com.tencent.cos.xml.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The loading dialog shown under one name is hidden under another: all names share one helper, which keeps one dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingDialogNamesTest {

    @Test
    public void shownThroughOneNameHiddenThroughAnother() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As FeedBackActivity shows it; the show waits 100 ms.
        SharedLoadingDialog.Holder.instance.show(activity, "正在上传...");
        // Without idling, no dialog exists yet, because the show is posted with a 100 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());

        // As RewardVideoCallback hides it; the hide waits 500 ms.
        LoadingHelper.Holder.INSTANCE.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNewMessageReplacesTheShowingDialogAndHideClosesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingDialogHelper.instance.show(activity, "正在请求天气数据...");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog first = ShadowDialog.getLatestDialog();
        // The second message goes through the same helper while the first dialog is up. The first
        // one must no longer be showing after it.
        LoadingDialogHelper.instance.show(activity, "正在加载...");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(first.isShowing());

        LoadingDialogHelper.instance.hide();
        // The latest dialog after hide is the replacement, so this checks that hide reaches the
        // dialog shown last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
