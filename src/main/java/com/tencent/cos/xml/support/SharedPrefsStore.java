/*
 * Extends PrefStore and exposes PrefStore's own shared instance through a nested holder.
 */
package com.tencent.cos.xml.support;

/**
 * PrefStore under another name.
 */
public class SharedPrefsStore extends PrefStore {

    public static class Holder {
        /**
         * This field is PrefStore.Holder.INSTANCE, not a new SharedPrefsStore.
         */
        public static final PrefStore instance = PrefStore.Holder.INSTANCE;
    }
}
