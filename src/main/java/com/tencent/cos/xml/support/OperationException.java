/*
 * Checked exception carrying a message, a cause or both, with each constructor passing its
 * arguments straight to Exception.
 */
package com.tencent.cos.xml.support;

public class OperationException extends Exception {
    public static final long serialVersionUID = 1L;

    public OperationException(String msg) {
        super(msg);
    }

    public OperationException(Throwable e) {
        super(e);
    }

    public OperationException(String msg, Throwable e) {
        super(msg, e);
    }
}
