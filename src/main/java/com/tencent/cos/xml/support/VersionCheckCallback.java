package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The launcher's version request: the answer is only logged, navigation does not wait for it.
 */
public class VersionCheckCallback implements Callback {
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        AppLogger.log("version check failed: " + e.getMessage());
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        AppLogger.log("version check " + call.request().url() + " -> " + response.code());
        response.close();
    }
}
