package com.cyleto.tengmz.maxsread.db;

/**
 * Table and column names of the book cache record table. The DAO names the cover column faceUrl;
 * lastIndex and status have no column in the table's CREATE.
 */
public class BookCacheRecordColumns {
    /**
     * Constants and getters return the same strings. A getter is named after the DAO's field,
     * which can differ from the column name, as getFaceUrl does.
     */
    public static final String tableName = "book_cache_record";
    public static final String bookId = "bookId";
    public static final String bookName = "bookName";
    public static final String author = "author";
    public static final String cover = "cover";
    public static final String intro = "intro";
    public static final String cateName = "cateName";
    public static final String cateId = "cateId";
    public static final String cacheTime = "cacheTime";
    public static final String lastIndex = "lastIndex";
    public static final String status = "status";

    public static String getTableName() {
        return tableName;
    }

    public static String getBookId() {
        return bookId;
    }

    public static String getBookName() {
        return bookName;
    }

    public static String getAuthor() {
        return author;
    }

    /**
     * The DAO's faceUrl maps to the cover column, the same name the shelf and history tables give
     * their cover.
     */
    public static String getFaceUrl() {
        return cover;
    }

    public static String getIntro() {
        return intro;
    }

    public static String getCateName() {
        return cateName;
    }

    public static String getLastIndex() {
        return lastIndex;
    }

    public static String getStatus() {
        return status;
    }
}
