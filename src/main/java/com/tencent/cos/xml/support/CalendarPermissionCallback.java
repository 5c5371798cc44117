/*
 * Asks the user for calendar read and write access on behalf of a view, requesting only the
 * permissions not yet granted. It checks each of the two permissions and collects the missing
 * ones. When that list is non-empty, it hands the list to the system permission dialog through the
 * view's context. When both are already held, nothing happens.
 */
package com.tencent.cos.xml.support;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.obrozo.active.base.draw.LuckyDrawPhoneSignView;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求日历读写权限回调
 */
public class CalendarPermissionCallback implements PermissionGuide.Callback {

    public final LuckyDrawPhoneSignView view;

    public CalendarPermissionCallback(LuckyDrawPhoneSignView view) {
        this.view = view;
    }

    @Override
    public void onRequestPermission() {
        String[] requestPermissions = {Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR};
        final Context context = view.getContext();
        // Collects only the permissions not yet granted, so the dialog never asks again for one
        // already held.
        List<String> noPassPermissionList = new ArrayList<>();
        for (int i = 0; i < requestPermissions.length; i++) {
            if (!AdUtils.hasPermission(context, requestPermissions[i])) {
                noPassPermissionList.add(requestPermissions[i]);
            }
        }
        if (noPassPermissionList.size() != 0) {
            String[] noPassPermissions = noPassPermissionList.toArray(new String[noPassPermissionList.size()]);
            // The view's context must be an Activity, or this cast throws. The outcome is
            // delivered to that activity's permission-result callback, tagged with request code
            // 123.
            ActivityCompat.requestPermissions((Activity) context, noPassPermissions,
                    123);
        }
    }
}
