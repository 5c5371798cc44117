package com.tencent.cos.xml.support;

import android.app.Activity;

/** Makes sure the ad loaders exist before a screen loads its ads, and says when they do. */
public final class AdInitializer {

    public interface InitCallback {
        void onInitSuccess();

        void onInitFailed(String msg);
    }

    public static void init(Activity activity, InitCallback callback) {
        if (AdLoaders.nativeLoader == null) {
            AdLoaders.init();
        }
        callback.onInitSuccess();
    }
}
