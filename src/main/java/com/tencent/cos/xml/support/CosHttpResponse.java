package com.tencent.cos.xml.support;

import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The HTTP response to a COS request, over the OkHttp response it came as.
 */
public final class CosHttpResponse {
    public final Response response;

    public CosHttpResponse(Response response) {
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }

    /** The body as a stream, or null when the response has none. */
    public InputStream byteStream() {
        ResponseBody body = response.body();
        return body == null ? null : body.byteStream();
    }
}
