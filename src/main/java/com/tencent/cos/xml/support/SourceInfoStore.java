package com.tencent.cos.xml.support;

/**
 * Keeps what is known of each source URL between openings, by URL.
 */
public interface SourceInfoStore {
    void register(String url, SourceInfo info);

    SourceInfo get(String url);
}
