package com.tencent.cos.xml.support;

/**
 * Keeps what is known of each source URL between openings, by URL.
 */
public interface AdLoader {
    void register(String url, AdObject adObject);

    AdObject getAd(String url);
}
