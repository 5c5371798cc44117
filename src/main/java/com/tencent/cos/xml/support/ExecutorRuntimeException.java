/*
 * Unchecked wrapper that keeps an executor's exception as its cause.
 */
package com.tencent.cos.xml.support;

public class ExecutorRuntimeException extends RuntimeException {
    public ExecutorRuntimeException(Exception e) {
        super("An exception was thrown by an Executor", e);
    }
}
