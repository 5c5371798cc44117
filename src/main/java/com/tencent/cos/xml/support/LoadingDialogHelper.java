/*
 * Shows and hides one loading dialog through a shared instance, deferring each request on a
 * Handler: show after 100 ms and hide after 500 ms. Each request first removes all pending ones,
 * so only the latest survives, and a show followed within 100 ms by a hide never displays.
 * showDialog creates or reuses the dialog and keeps it in dialog.
 */
package com.tencent.cos.xml.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

public class LoadingDialogHelper {

    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final LoadingDialogHelper instance = LoadingDialogHelper.instance;
        public static final LoadingDialogHelper INSTANCE = instance;
    }

    // Created here rather than in Holder, so whichever of the two is touched first, both name
    // the same helper.
    @SuppressLint("StaticFieldLeak")
    public static final LoadingDialogHelper instance = new LoadingDialogHelper();

    public static LoadingDialogHelper getInstance() {
        // Returns the same object as instance and Holder.INSTANCE.
        return Holder.instance;
    }

    public Handler handler;

    public LoadingDialog dialog;

    public boolean cancelable = false;

    public LoadingDialogHelper() {
        // The handler is bound to the looper of the thread that first touches this class.
        handler = new Handler();
    }

    public void show(final Activity activity, final String message) {
        try {
            handler.removeCallbacksAndMessages(null);
            // Always passes cancelable false; showProgress is the way to ask for a cancelable
            // dialog.
            handler.postDelayed(new ShowDialogTask(LoadingDialogHelper.this, activity, false, message), 100);
        } catch (Exception e) {

        }
    }

    public void showProgressDialog(Activity activity, String message) {
        show(activity, message);
    }

    /**
     * Like show, from a context that is an activity, with the given cancelable flag.
     */
    public void showProgress(Context context, boolean cancelable, String message) {
        // A context that is not an activity is ignored before any callbacks are removed, so
        // pending requests stay queued.
        if (!(context instanceof Activity)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ShowDialogTask(this, (Activity) context, cancelable, message), 100);
    }

    public static void showDialog(LoadingDialogHelper helper, final Activity activity, boolean cancelable, final String
            message) {
        // A null or finishing activity leaves the current dialog untouched.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // A change of cancelable flag always replaces the dialog, even with an empty message; the
        // flag is recorded on the helper and is not passed to LoadingDialog.show.
        if (helper.cancelable != cancelable) {
            if (null != helper.dialog && helper.dialog.isShowing()) {
                helper.dialog.dismiss();
            }
            helper.cancelable = cancelable;
            helper.dialog = LoadingDialog.show(activity, message);
        } else {
            // When the flag is unchanged, an existing dialog is reused only if the message is
            // empty; a non-empty message, or no dialog yet, creates a new one.
            if (null == helper.dialog || !TextUtils.isEmpty(message)) {
                // A dialog already showing is dismissed first, so the one kept is the only one left.
                if (null != helper.dialog && helper.dialog.isShowing()) {
                    helper.dialog.dismiss();
                }
                helper.dialog = LoadingDialog.show(activity, message);
            }
            // A reused dialog that is no longer showing is replaced by a new one.
            if (!helper.dialog.isShowing()) {
                helper.dialog = LoadingDialog.show(activity, message);
            }
        }
    }

    public void hide() {
        try {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                            // Clearing the field makes the next showDialog build a fresh dialog.
                            dialog = null;
                        }
                    } catch (Exception e) {
                    }

                }
            }, 500);
        } catch (Exception e) {

        }
    }

    /**
     * This method and each alias below it only schedule the same delayed hide.
     */
    public void dismiss() {
        hide();
    }

    public void hideProgressDialog() {
        hide();
    }

    public void hideLoading() {
        hide();
    }

    public void refresh() {
        hide();
    }

    public void release() {
        hide();
    }

    public void onAdShown() {
        hide();
    }

    public void onRewardAdShown() {
        hide();
    }

}
