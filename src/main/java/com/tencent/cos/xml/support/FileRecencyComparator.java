/*
 * Orders File objects from newest to oldest by lastModified.
 */
package com.tencent.cos.xml.support;

import java.io.File;
import java.util.Comparator;

public class FileRecencyComparator implements Comparator {
    public FileRecencyComparator(CacheFile fileCache) {
    }

    @Override
    public int compare(Object f1, Object f2) {
        return Long.valueOf(((File) f2).lastModified()).compareTo(((File) f1).lastModified());
    }
}
