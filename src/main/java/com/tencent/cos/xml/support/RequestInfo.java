/*
 * Plain mutable holder for an HTTP request's method, host, path, url, headers, content type and
 * token.
 */
package com.tencent.cos.xml.support;

import java.util.Map;

public class RequestInfo {
    public String path;
    public Map<String, String> headers;
    public String method;
    public String host;
    public String contentType;

    public String token;
    public String url;
}
