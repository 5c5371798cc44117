/*
 * Wraps a cause in BaseAdException, adding nothing else of its own.
 */
package com.tencent.cos.xml.support;

public class AdRuntimeException extends BaseAdException
{
    public AdRuntimeException(Throwable cause) {
        super(cause);
    }
}
