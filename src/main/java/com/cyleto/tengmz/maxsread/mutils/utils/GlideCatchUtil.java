package com.cyleto.tengmz.maxsread.mutils.utils;

import com.bumptech.glide.Glide;
import com.cyleto.tengmz.maxsread.BApp;

import java.io.File;

/**
 * Sizes and clearing of the image cache.
 */
public class GlideCatchUtil {

    /**
     * volatile makes the double-checked lock publish a fully built instance.
     */
    private static volatile GlideCatchUtil instance;

    public static GlideCatchUtil getInstance() {
        if (instance == null) {
            synchronized (GlideCatchUtil.class) {
                if (instance == null) {
                    instance = new GlideCatchUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Glide's disk cache, formatted.
     */
    public String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(BApp.getInstance());
        // A null cache folder counts as 0.
        return FileUtils.formatFileSizeToString(dir == null ? 0 : FileUtils.getFolderSize(dir.getPath()));
    }

    /**
     * Everything the app keeps in its cache folders (images and cached books), formatted.
     */
    public String getCacheApkSize() {
        long size = FileUtils.getFolderSize(BApp.getInstance().getCacheDir().getPath());
        File external = BApp.getInstance().getExternalCacheDir();
        if (external != null) {
            size += FileUtils.getFolderSize(external.getPath());
        }
        return FileUtils.formatFileSizeToString(size);
    }

    /**
     * Clears Glide's memory and disk caches; returns once the disk cache is empty.
     */
    public void cleanCatchDisk() {
        // Glide clears memory only on the main thread, so call this there; join then holds that
        // thread until the disk cache is empty.
        Glide.get(BApp.getInstance()).clearMemory();
        // Glide clears its disk cache only off the main thread.
        Thread thread = new Thread(() -> Glide.get(BApp.getInstance()).clearDiskCache());
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // On interrupt the wait ends early while clearing goes on in its own thread.
            MLog.e(e.getMessage());
        }
    }
}
