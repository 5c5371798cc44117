package com.tencent.cos.xml.support;

import java.io.File;
import java.util.Arrays;

/**
 * One cached file: complete once it stands under its own name; while loading it is name +
 * ".download". The cache directory is kept to diskUsage bytes, dropping the oldest files.
 */
public class CacheFile {
    public final File file;
    public final long diskUsage;

    public CacheFile(File file, long diskUsage) throws SdkException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new SdkException("Cannot create cache directory " + dir);
        }
        this.file = file;
        this.diskUsage = diskUsage;
    }

    public boolean isCompleted() {
        return file.isFile();
    }

    public File partial() {
        return new File(file.getPath() + ".download");
    }

    public void complete() throws SdkException {
        if (!partial().renameTo(file)) {
            throw new SdkException("Cannot complete cache file " + file);
        }
        trim();
    }

    public void trim() {
        File[] files = file.getParentFile().listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, new FileRecencyComparator(this));
        long total = 0;
        for (File f : files) {
            total += f.length();
            if (total > diskUsage && !f.equals(file)) {
                f.delete();
            }
        }
    }
}
