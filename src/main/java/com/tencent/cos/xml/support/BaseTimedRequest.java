package com.tencent.cos.xml.support;

import android.content.Context;

/**
 * A request with a timeout that is retried up to config.maxRetries times, but not on a poor
 * network.
 */
public class BaseTimedRequest {
    public final Context context;
    public final RequestConfig config;
    public final QualityInfo qualityInfo;
    public final RequestListener listener;
    public int attempts;

    public BaseTimedRequest(Context context, RequestConfig config, QualityInfo qualityInfo, RequestListener listener) {
        this.context = context;
        this.config = config;
        this.qualityInfo = qualityInfo;
        this.listener = listener;
    }

    public long getTimeout() {
        return config.timeoutMs;
    }

    /** Whether to try again; counts the attempt and tells the listener when so. */
    public boolean checkRetry() {
        if (attempts >= config.maxRetries || (qualityInfo != null && qualityInfo.poor)) {
            return false;
        }
        attempts++;
        if (listener != null) {
            listener.onRetry(attempts);
        }
        return true;
    }
}
