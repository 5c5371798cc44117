/*
 * Request whose response body is decoded into a String and handed to a listener. The listener
 * reference is guarded by a lock, so cancel can clear it on one thread while delivery reads it on
 * another. After cancel, a late response is dropped.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

public class TextRequest extends BaseRequest<String> {

    public final Object mLock = new Object();
    @GuardedBy("mLock")
    @Nullable
    public Response.Listener<String> mListener;

    public TextRequest(int method, String url, Response.Listener<String> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    public TextRequest(String url, Response.Listener<String> listener,@Nullable Response.ErrorListener errorListener) {
        // Passes 0 as the method code for the form that takes only a URL.
        this(0, url, listener, errorListener);
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (mLock) {
            mListener = null;
        }
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        synchronized (mLock) {
            // The listener is copied under the lock and called outside it, so the lock is not held
            // during the callback.
            listener = mListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(HttpResponseData response) {
        String parsed;
        try {
            // Decodes with the charset the headers name. If that charset is unsupported, it falls
            // back to the platform default.
            parsed = new String(response.data, AdUtils.getCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        // Cache information is derived from the same response and travels with the parsed string.
        CacheEntry.Info info = AdUtils.parseCacheHeaders(response);
        return new Response<>(parsed, info);
    }
}
