/*
 * Kinds of cached file, each with the file-name extension it uses.
 */
package com.tencent.cos.xml.support;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
