/*
 * Adds nothing to TaskExecutor; Holder builds the one shared instance when Holder is first used.
 */
package com.tencent.cos.xml.support;

/**
 * TaskExecutor under another name.
 */
public final class BackgroundExecutor extends TaskExecutor {

    public static class Holder {
        public static final BackgroundExecutor instance = new BackgroundExecutor();
    }
}
