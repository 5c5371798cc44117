package com.tencent.cos.xml.support;

/**
 * How a PreferenceStore names its file and writes its keys: PrefsCodec's plain keys, and an optional
 * suffix that makes the file name the digest of user id plus suffix.
 */
public class StoreConfig extends PrefsCodec {
    public String suffix;
}
