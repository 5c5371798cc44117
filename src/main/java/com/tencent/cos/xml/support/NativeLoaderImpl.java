package com.tencent.cos.xml.support;

import android.content.Context;

import com.zendeza.mediation.NativerAdResponse;

import mobi.android.NativeAd;

/**
 * Loads a native ad of the given size and hands it to the listener as a LoadedAd.
 */
public class NativeLoaderImpl implements NativeLoader {
    @Override
    public void loadAd(Context context, String slotId, int width, int height, NativeAdListener listener) {
        NativeAd.loadAd(context, slotId, width, height, new NativeAd.LoadListener() {
            @Override
            public void onAdLoaded(NativerAdResponse response) {
                listener.onAdLoaded(new LoadedAd(slotId, response));
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }
        });
    }
}
