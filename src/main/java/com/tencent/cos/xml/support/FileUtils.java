/*
 * Writes text to a cache file and deletes files or directory trees. writeCacheFile tries three
 * cache locations in turn. The delete methods treat a null or blank path, or a missing file, as
 * distinct outcomes.
 */
package com.tencent.cos.xml.support;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileUtils {
    static {
        System.getProperty("line.separator");
    }

    /**
     * Picks the cache directory in order: external Android/data/<package>/cache when storage is
     * mounted and the directory exists or can be created, then context.getCacheDir(), then a fixed
     * internal path. It then overwrites pt.json there with content.
     */
    public static String writeCacheFile(String content) {
        StringBuilder builder = new StringBuilder();
        Context context = AppContext.get();

        String storageState = "";
        // A NullPointerException from the storage query leaves the state empty, which fails the
        // MEDIA_MOUNTED check and falls back to internal storage.
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        }
        File cacheDir =null;
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            //sd卡可以使用
            File ext = Environment.getExternalStorageDirectory();
            File catche = new File(ext,"Android");
            File data = new File(catche,"data");
            String packageName = context.getPackageName();
            File appDir = new File(data,packageName);
            File cachedir = new File(appDir,"cache");
            // If the external directory cannot be created it is set to null, so the next check
            // falls back to the app cache.
            if (!cachedir.exists() && !cachedir.mkdirs()) {
                cachedir = null;
            }
            cacheDir =cachedir;
            }
        if (cacheDir == null) {
            cacheDir =context.getCacheDir();
        }
        if (cacheDir == null) {
            //获取内部存储空间
            String cacheDirPath ="/data/data/"+context.getPackageName()+"/cache/";
            cacheDir = new File(cacheDirPath);
        }
        // The chosen directory is appended to the builder, then joined with the separator and
        // "pt.json" through MessageBuilder.build.
        File file = new File(MessageBuilder.build(builder.append(cacheDir), File.separator, "pt.json"));
        try (FileWriter fileWriter = new FileWriter(file);
             BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
            bufferedWriter.write(content);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
    /**
     * Returns false for null and true for a path that does not exist. A directory goes to
     * deleteRecursively, and an existing non-directory is deleted only if it is a regular file.
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            return deleteRecursively(file);
        } else {
            if (file.exists()) {
                return file.isFile() && file.delete();
            }
            return true;
        }
    }

    public static boolean delete(String filePath) {
        // A null or whitespace-only path deletes nothing
        boolean blank = true;
        if (filePath != null) {
            for (int i = 0; i < filePath.length(); i++) {
                if (!Character.isWhitespace(filePath.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        File file = blank ? null : new File(filePath);
        return delete(file);
    }

    /**
     * Returns true when nothing exists and false when the path is not a directory. Otherwise it
     * deletes children depth-first and stops at the first failure, which can leave the tree partly
     * deleted. Entries that are neither files nor directories are skipped, and the directory
     * itself is removed last.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            for (File f : files) {
                if (f.isFile()) {
                    if (!f.delete()) {
                        return false;
                    }
                } else if (f.isDirectory()) {
                    if (!deleteRecursively(f)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

}
