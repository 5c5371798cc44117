package com.tencent.cos.xml.support;

import okhttp3.Call;
import okhttp3.Request;

/**
 * HttpClientUtils under an obfuscated name: O8〇oO8〇88 is enqueue.
 */
public class u300708u3007 extends HttpClientUtils {

    public static Call O8〇oO8〇88(Request request, ResponseCallback callback) {
        return enqueue(request, callback);
    }
}
