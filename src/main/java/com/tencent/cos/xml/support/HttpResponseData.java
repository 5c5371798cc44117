package com.tencent.cos.xml.support;

import java.util.Map;

/**
 * A raw HTTP response: status, body bytes and headers (names in any case).
 */
public class HttpResponseData {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final long networkTimeMs;

    public HttpResponseData(int statusCode, byte[] data, Map<String, String> headers, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.networkTimeMs = networkTimeMs;
    }
}
