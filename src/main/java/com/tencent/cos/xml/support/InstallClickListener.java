/*
 * Handles the install button of a download-guide dialog. It records that the user committed, logs
 * an analytics event, opens the market details page for a fixed package id, and then closes the
 * dialog.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class InstallClickListener implements View.OnClickListener {
    public final android.app.Dialog dialog;
    public InstallClickListener(android.app.Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The preference and the event are recorded before the market is opened, so they are kept
        // even if no activity can handle the intent.
        AdUtils.putBooleanPref("is_already_commit",true);
        Analytics.logEvent("down_load_guide","install_click_install");
        Context context = dialog.getContext();
        Uri uri = Uri.parse("market://details?id=com.example.app");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK opens the market page in its own task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is dismissed on both paths, even when starting the market activity threw.
        dialog.dismiss();
    }
}
