/*
 * A request whose timeout follows the most recent retry check. checkRetry stores the superclass
 * verdict and getTimeout reads it, so the timeout is zero until a check has approved a retry.
 */
package com.tencent.cos.xml.support;

import android.content.Context;

public class ConditionalTimeoutRequest extends BaseTimedRequest {

    /** 保存最近一次 checkRetry 的结果，为 true 时超时时间为 Long.MAX_VALUE */
    public boolean timeoutEnabled;

    public ConditionalTimeoutRequest(Context context, RequestConfig config, QualityInfo qualityInfo, RequestListener requestListener) {
        super(context, config, qualityInfo, requestListener);
    }

    @Override
    public long getTimeout() {
        return timeoutEnabled ? Long.MAX_VALUE : 0;
    }

    @Override
    public boolean checkRetry() {
        // The verdict is stored before it is returned, so the next getTimeout call reflects this
        // decision.
        timeoutEnabled = super.checkRetry();
        return timeoutEnabled;
    }
}
