package com.tencent.cos.xml.support;

import java.io.IOException;

/**
 * An I/O failure carrying an HTTP status code, or -1 when there is none.
 */
public final class HttpStatusException extends IOException {
    public static final long serialVersionUID = 1;
    public final int statusCode;

    public HttpStatusException(String message, int statusCode) {
        // No cause is attached, so callers read statusCode rather than unwrapping another
        // exception.
        super(message, null);
        this.statusCode = statusCode;
    }

    public HttpStatusException(String message) {
        super(message, null);
        this.statusCode = -1;
    }
}
