/*
 * Extends PrefStore unchanged and keeps one shared instance in a nested holder.
 */
package com.tencent.cos.xml.support;

/**
 * PrefStore under another name.
 */
public class SettingsManager extends PrefStore {

    /**
     * The instance is built when this holder class is first used.
     */
    public static class SettingsHolder {
        public static final SettingsManager instance = new SettingsManager();
    }
}
