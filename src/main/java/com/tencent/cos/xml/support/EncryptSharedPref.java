package com.tencent.cos.xml.support;

/**
 * PrefStore under another name.
 */
public class EncryptSharedPref extends PrefStore {

    public static PrefStore getInstance() {
        return Holder.INSTANCE;
    }
}
