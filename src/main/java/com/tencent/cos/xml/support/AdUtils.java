package com.tencent.cos.xml.support;

import java.util.Map;

public final class AdUtils {

    /**
     * The charset the Content-Type header names, or ISO-8859-1, HTTP's default.
     */
    public static String getCharset(Map<String, String> headers) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "ISO-8859-1";
    }

    /**
     * How long the response may be cached, from its Cache-Control max-age; null for no-cache or
     * no-store.
     */
    public static CacheEntry.Info parseCacheHeaders(HttpResponseData response) {
        long now = System.currentTimeMillis();
        long maxAge = 0;
        String cacheControl = response.headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        CacheEntry.Info info = new CacheEntry.Info();
        info.data = response.data;
        info.etag = response.headers.get("ETag");
        info.serverDate = now;
        info.ttl = now + maxAge * 1000;
        info.softTtl = info.ttl;
        info.responseHeaders = response.headers;
        return info;
    }
}
