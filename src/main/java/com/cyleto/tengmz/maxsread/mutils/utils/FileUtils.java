/*
 * Builds the paths of the reader's cache files and reads, writes, measures and deletes them. Book
 * paths are AppConstants.PATH_BOOK with the book id appended and no separator added, so a book's
 * folder lies inside PATH_BOOK only if that value ends with a separator. The getters that return
 * folders create them as a side effect. Size helpers walk folders recursively and format byte
 * counts; the book-level delete helpers log failures through MLog instead of throwing.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import android.content.Context;
import android.os.Environment;

import com.cyleto.tengmz.maxsread.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

/**
 * Cache files: one folder per book under AppConstants.PATH_BOOK holding its chapter files, the
 * book's catalog beside that folder, and downloaded fonts under AppConstants.PATH_FONT.
 */
public class FileUtils {

    /**
     * The app's external cache folder when storage is mounted, else its internal cache folder.
     */
    public static String createRootPath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can still return null while the state reads mounted, which the
            // check below covers.
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    public static File getBookDir(int bookId) {
        File dir = new File(AppConstants.PATH_BOOK + bookId);
        if (!dir.exists()) {
            // The mkdirs result is ignored; a failure only shows later, when a chapter file inside
            // cannot be written.
            dir.mkdirs();
        }
        return dir;
    }

    public static String getChapterPath(int bookId, int chapterId) {
        // For example, book 12 and chapter 305 give PATH_BOOK + "12/305.txt"; nothing is created.
        return AppConstants.PATH_BOOK + bookId + File.separator + chapterId + ".txt";
    }

    /**
     * The chapter's file; its folder is made, the file itself only when written.
     */
    public static File getChapterFile(int bookId, int chapterId) {
        // Called only to create the book's folder.
        getBookDir(bookId);
        return new File(getChapterPath(bookId, chapterId));
    }

    public static String getCatalogsPath(int bookId) {
        // For book 12 this is "12_catalogs.json", a sibling of the folder "12", so the catalog is
        // counted and deleted apart from the chapters.
        return AppConstants.PATH_BOOK + bookId + "_catalogs.json";
    }

    public static File getCatalogsFile(int bookId) {
        File file = new File(getCatalogsPath(bookId));
        // Creates PATH_BOOK itself so the catalog can be written.
        file.getParentFile().mkdirs();
        return file;
    }

    public static File getFontFile(String font) {
        // The path is built even when no such font has been downloaded.
        return new File(AppConstants.PATH_FONT + font + ".ttf");
    }

    /**
     * The file's text, or null when it cannot be read.
     */
    public static String loadStringFromFile(String path) {
        File file = new File(path);
        // Missing paths and folders both return null.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The size is read once; if the file shrinks, the loop stops at end of stream, and if
            // it grows, bytes past the first length are not read.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                // A single read may return fewer bytes than asked, so the loop continues until the
                // buffer is full or -1 signals the end.
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeFile(String path, String content, boolean append) {
        File file = new File(path);
        // A bare relative name has no parent, and no folder is created for it.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // append true adds to the end; false replaces the file. Errors are only logged, so the
        // caller cannot tell that a write failed.
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            MLog.e(e.getMessage());
        }
    }

    public static void deleteFileOrDirectory(File file) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty folder; the first
        // failure throws and leaves the rest in place.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the folder cannot be listed; the folder delete is still
            // tried.
            if (children != null) {
                for (File child : children) {
                    deleteFileOrDirectory(child);
                }
            }
        }
        if (!file.delete()) {
            throw new IOException("cannot delete " + file.getPath());
        }
    }

    public static long getFolderSize(String path) {
        File file = new File(path);
        if (!file.isDirectory()) {
            // A missing path gives 0, because File.length is 0 for it.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child.getPath());
            }
        }
        return size;
    }

    /**
     * For example 0 gives "0B", 1536 gives "1.50KB" and 3145728 gives "3.00MB".
     */
    public static String formatFileSizeToString(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // 1023 gives "1023B" and 1024 gives "1.00KB"; DecimalFormat uses the default locale's
        // symbols, so the decimal mark can be a comma.
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Bytes of the book's cached chapters.
     */
    public static long getBookCacheSize(int bookId) {
        File dir = new File(AppConstants.PATH_BOOK + bookId);
        // A book never cached gives 0; its catalog file is not counted, since it lies outside the
        // folder.
        return dir.exists() ? getFolderSize(dir.getPath()) : 0;
    }

    public static void delBookCache(int bookId) {
        try {
            // Only the chapter folder goes; the catalog file beside it stays.
            deleteFileOrDirectory(new File(AppConstants.PATH_BOOK + bookId));
        } catch (IOException e) {
            MLog.e(e.getMessage());
        }
    }

    public static void delAllBookCache() {
        // Every entry under PATH_BOOK is deleted, catalogs included; a missing PATH_BOOK gives
        // null and nothing happens.
        File[] children = new File(AppConstants.PATH_BOOK).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Each entry is deleted on its own, so one failure does not stop the others.
            try {
                deleteFileOrDirectory(child);
            } catch (IOException e) {
                MLog.e(e.getMessage());
            }
        }
    }
}
