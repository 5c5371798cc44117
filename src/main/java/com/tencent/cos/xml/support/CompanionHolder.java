package com.tencent.cos.xml.support;

/**
 * The process-wide ResultDispatcher that providers report to.
 */
public final class CompanionHolder {
    public static final ResultDispatcher Companion = new ResultDispatcher();
}
