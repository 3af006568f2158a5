/*
 * Sums the file sizes under the internal cache directory and, when present, the external one, then
 * formats the total as text. Clearing walks the same two directories and deletes their contents
 * depth first. Both walks recurse through subdirectories and treat a missing or unlistable
 * directory as empty.
 */
package com.dorlavan.syas.fcshop.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理：统计和清除应用的内部缓存与外部缓存目录。
 */
public class CacheDataManager {

    /**
     * 缓存总大小，格式化为 "0k"(设置页据此判断没有缓存)、"12.50KB"、"3.20MB" 这样的文字
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // Bytes are summed as a long and passed to getFormatSize, which widens them to double.
        long cacheSize = getFolderSize(context.getCacheDir());
        File externalCacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, and that part is
        // then skipped.
        if (externalCacheDir != null) {
            cacheSize += getFolderSize(externalCacheDir);
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除内部和外部缓存目录里的所有文件
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            deleteDir(externalCacheDir);
        }
    }

    /**
     * 删除目录下的所有内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A subdirectory's contents are removed first, because File.delete fails on a
            // directory that is not empty.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            // The boolean result of delete is not checked.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return 0;
        }
        for (File child : fileList) {
            if (child.isDirectory()) {
                size += getFolderSize(child);
            } else {
                // length() is added for regular files only; each directory is counted through its
                // own recursive walk.
                size += child.length();
            }
        }
        return size;
    }

    /**
     * 字节数格式化为 K、KB、MB、GB、TB
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes, even 1023, gives "0k".
        if (kiloByte < 1) {
            return "0k";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // For example, 12800 bytes is 12.5 KB and prints as "12.50KB"; going through
            // Double.toString keeps the BigDecimal from showing the double's long binary fraction.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
