package com.example.dangerouscargodriver.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and preview of picked picture files.
 */
public class FileUtil {

    /** Longest side of the preview that getSmallBitmap decodes. */
    private static final int SMALL_SIDE = 800;

    /**
     * The size of a file, or of all files below a folder, as a number with its unit: "812B",
     * "800K", "25.3M", "1.2G" (1024 steps, at most two decimals). A missing path gives "0B".
     */
    public static String getAutoFileOrFilesSize(String path) {
        long size = path == null ? 0 : sizeOf(new File(path));
        return formatSize(size);
    }

    private static long sizeOf(File file) {
        if (!file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) return size + "B";
        if (size < 1024L * 1024) return df.format(size / 1024.0) + "K";
        if (size < 1024L * 1024 * 1024) return df.format(size / (1024.0 * 1024)) + "M";
        return df.format(size / (1024.0 * 1024 * 1024)) + "G";
    }

    /**
     * The picture decoded at a reduced size for a preview: its longest side at most about 800
     * pixels. Null when the file is missing or not a picture.
     */
    public static Bitmap getSmallBitmap(String path) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longest / (sample * 2) >= SMALL_SIDE) sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
