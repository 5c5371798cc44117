/*
 * Header provider whose map is fixed at construction: the given map is copied and wrapped
 * unmodifiable, so later changes to the caller's map never show.
 */
package com.tencent.cos.xml.support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A fixed set of request headers.
 */
public final class SimpleHeaders implements HeaderProvider {
    public final Map<String, String> headers;

    public SimpleHeaders(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns the same unmodifiable map each time; callers cannot add to it.
        return headers;
    }

    public static final class Builder {
        public final Map<String, String> headers = new HashMap<>();
    }
}
