package com.tencent.cos.xml.support;

/**
 * A parsed response: the result and how long it may be cached (null when not at all).
 */
public class Response<T> {
    public final T result;
    public final CacheEntry.Info cacheEntry;

    public Response(T result, CacheEntry.Info cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(BaseSdkException error);
    }
}
