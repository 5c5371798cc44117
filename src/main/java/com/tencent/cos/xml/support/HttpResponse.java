/*
 * Holds the status code and headers of an HTTP response, and optionally a body stream with its
 * length. The two-argument constructor marks the length as unknown (-1) and leaves the body null,
 * so readers must check for null before reading.
 */
package com.tencent.cos.xml.support;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {
    public final int statusCode;
    public final List<Header> headers;
    public final int contentLength;
    public final InputStream body;

    public HttpResponse(int statusCode, List<Header> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = -1;
        this.body = null;
    }

    public HttpResponse(int statusCode, List<Header> headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
