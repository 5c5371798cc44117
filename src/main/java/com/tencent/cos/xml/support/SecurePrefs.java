package com.tencent.cos.xml.support;

/**
 * PrefStore under another name.
 */
public class SecurePrefs extends PrefStore {
}
