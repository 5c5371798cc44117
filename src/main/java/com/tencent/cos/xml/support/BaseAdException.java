package com.tencent.cos.xml.support;

/**
 * Base of the ad layer's unchecked exceptions.
 */
public class BaseAdException extends RuntimeException {
    public BaseAdException(Throwable cause) {
        super(cause);
    }
}
