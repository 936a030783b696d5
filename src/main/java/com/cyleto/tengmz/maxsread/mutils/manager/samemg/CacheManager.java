/*
 * Keeps per-book catalog and chapter cache files through FileUtils, storing catalogs as Gson JSON,
 * and reports cache sizes. The size of downloaded books is summed over the book folders named by
 * BookCacheRecordManager's records. An older book directory layout is scanned to find books whose
 * chapters are mostly downloaded. Callers share one lazily created instance from getInstance. Most
 * read and write failures are caught and ignored, so callers get an empty list, an empty map or no
 * signal at all.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyleto.tengmz.maxsread.AppConstants;
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.gather.entity.support.BookCacheRecord;
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheManager {

    private static CacheManager manager;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static CacheManager getInstance() {
        if (manager == null) {
            manager = new CacheManager();
        }
        return manager;
    }

    /**
     * 清空缓存（当前不执行任何操作）
     */
    public synchronized void clearCache(final Runnable runnable) {
    }


    /**
     * 获取书籍目录目录缓存数据
     */
    public List<BookCatalogs.BookCatalog> getCatalogs(int bookId) {
        // Starts empty, so a missing file or bad JSON makes this return an empty list instead of
        // throwing.
        List<BookCatalogs.BookCatalog> list = new ArrayList<>();
        try {

            // Strips leading whitespace and U+3000 ideographic spaces before the JSON is parsed
            // into a list of catalogs.
            list.addAll(GsonUtils.fromJson(FileUtils.loadStringFromFile(
                    FileUtils.getCatalogsPath(bookId)).replaceAll("^[\\u3000\\s]+", ""),
                    new TypeToken<List<BookCatalogs.BookCatalog>>() {
                    }.getType()));
        } catch (Exception e) {

        }
        return list;
    }


    /**
     * 保存书籍目录缓存
     */
    public void saveCatalogs(int bookId, List<BookCatalogs.BookCatalog> catalogs) {
        try {
            // Exceptions are swallowed, so a failed save is not reported to the caller and the
            // earlier cache stays as it was.
            FileUtils.writeFile(FileUtils.getCatalogsFile(bookId).getAbsolutePath(), new Gson().toJson(catalogs), false);
        } catch (Exception e) {

        }

    }

    /**
     * 保存章节缓存文件
     */
    public void saveChapterFile(int bookId, int index, String content) {
        FileUtils.writeFile(FileUtils.getChapterFile(bookId, index).getAbsolutePath(), content, false);
    }

    public synchronized String getCacheSize() {
        return FileUtils.formatFileSizeToString(0);
    }

    /**
     * 获取章节缓存文件
     */
    public File getChapterFile(int bookId, int index) {
        File file = FileUtils.getChapterFile(bookId, index);
        // A file that exists but is empty counts as not cached. File.length() also returns 0 for a
        // file that does not exist, so both cases return null.
        if (file != null && file.length() > 0) {

            return file;
        }
        return null;
    }

    /**
     * 获取已下载书籍的缓存大小
     */
    public String getBooksCache() throws Exception{
        // Exceptions from the record lookup or the folder sizing reach the caller. An empty record
        // list gives the formatted size of zero bytes.
        List<BookCacheRecord> bookCacheRecords = BookCacheRecordManager.INSTANCE.getBookCacheInfos();
        long length = 0L;
        for (BookCacheRecord record : bookCacheRecords) {
            length += FileUtils.getFolderSize(FileUtils.getBookDir(record.getBookId()).getAbsolutePath());
        }
        return FileUtils.formatFileSizeToString(length);
    }

    /**
     * 获取旧版已下载书籍
     */
    @Deprecated
    public Map<String, Books.Book> getOldCachedBooks() {
        Map<String, Books.Book> map = new HashMap<>();
        File bookDir = new File(AppConstants.PATH_BOOK);
        File[] bookDirs = bookDir.listFiles();
        if (bookDirs == null) {
            return map;
        }
        if (bookDirs.length == 0) {
            return map;
        }
        for (File dir : bookDirs) {
            // Each book folder must hold this JSON file with the book's metadata, or the folder is
            // skipped.
            String bookFilePath = dir.getAbsolutePath() + File.separator + "bookCityBaseFg.json";
            try {
                File bookFile = new File(bookFilePath);
                if (bookFile.exists()) {
                    String str = FileUtils.loadStringFromFile(bookFilePath);
                    Books.Book book = new Gson().fromJson(str, Books.Book.class);
                    // Skips books with no positive chapter count, which also stops the division by
                    // zero in the ratio below.
                    if (book.chapter_count <= 0) {
                        continue;
                    }
                    if (dir.isDirectory()) {
                        File[] chapterDirs = dir.listFiles();
                        if (chapterDirs == null) {
                            continue;
                        }
                        if (chapterDirs.length == 0) {
                            continue;
                        }
                        int maxChar = 0;
                        String bookId = "";
                        for (File chapterDir : chapterDirs) {
                            if (chapterDir.isDirectory()) {
                                File[] chapterFiles = chapterDir.listFiles();
                                if (chapterFiles == null) {
                                    continue;
                                }
                                if (chapterFiles.length == 0) {
                                    continue;
                                }
                                // Counts a subfolder's files minus one as its number of chapters.
                                // The subfolder with the most chapters wins, and its name becomes
                                // the map key.
                                if (chapterFiles.length - 1 > maxChar) {
                                    maxChar = chapterFiles.length - 1;
                                    bookId = chapterDir.getName();
                                }
                            }
                        }
                        if (TextUtils.isEmpty(bookId)) {
                            continue;
                        }
                        // A book is kept only when more than 80% of its chapters are present. With
                        // chapter_count 100, a 91-file subfolder gives 90/100 = 0.9 and is kept,
                        // while 81 files give 80/100 = 0.8 and are left out.
                        if ((double) maxChar / (double) book.chapter_count > 0.8) {
                            map.put(bookId, book);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return map;
    }
}
