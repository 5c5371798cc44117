package com.tencent.cos.xml.support;

import java.io.File;

/**
 * Where a proxy cache keeps its files, how they are named, how many bytes it may keep, and how
 * what is known of each source is kept.
 */
public class CacheConfig {
    public final File cacheRoot;
    public final NameGenerator fileNameGenerator;
    public final long diskUsage;
    public final SourceInfoStore sourceLoader;
    public final SourceSettings sourceSettings;

    public CacheConfig(File cacheRoot, long diskUsage) {
        this(cacheRoot, url -> {
            String path = url.replaceAll("[?#].*$", "");
            int dot = path.lastIndexOf('.');
            String extension = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
            return Md5Utils.md5(url) + extension;
        }, diskUsage, new NoSourceInfoStore(), new SourceSettings());
    }

    public CacheConfig(File cacheRoot, NameGenerator fileNameGenerator, long diskUsage, SourceInfoStore sourceLoader,
                       SourceSettings sourceSettings) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceLoader = sourceLoader;
        this.sourceSettings = sourceSettings;
    }

    public interface NameGenerator {
        String generate(String url);
    }
}
