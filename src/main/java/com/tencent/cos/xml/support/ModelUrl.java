/*
 * Holds a URL string as a cache key. Equality, hash and the disk cache digest all use the exact
 * text, so two spellings of one address are different keys.
 */
package com.tencent.cos.xml.support;

import androidx.annotation.NonNull;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A URL to load, keyed by its text.
 */
public class ModelUrl implements CacheKey {
    public final String url;

    public ModelUrl(String url) {
        this.url = url;
    }

    public URL toURL() throws MalformedURLException {
        // The text is parsed only here, so a malformed string fails with MalformedURLException
        // from this call, not from the constructor.
        return new URL(url);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds the text's UTF-8 bytes into the digest, which matches the equals rule.
        messageDigest.update(url.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelUrl && url.equals(((ModelUrl) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
