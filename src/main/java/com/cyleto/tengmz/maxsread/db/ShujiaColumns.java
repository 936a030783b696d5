/*
 * Names the shelf table and each of its columns as string constants, which BookStore uses for
 * every query, insert and update it builds.
 */
package com.cyleto.tengmz.maxsread.db;

/**
 * Table and column names of the shelf table.
 */
public class ShujiaColumns {
    public static final String tableName = "shujia";
    public static final String bookId = "bookId";
    public static final String bookName = "bookName";
    public static final String author = "author";
    public static final String cover = "cover";
    public static final String intro = "intro";
    public static final String cateName = "cateName";
    public static final String cateId = "cateId";
    /**
     * lastChapter holds the newest chapter's name (chapter_new_name); readChapter holds the book's
     * last_chapter number.
     */
    public static final String lastChapter = "lastChapter";
    public static final String readChapter = "readChapter";
    /**
     * BookStore writes readTime from System.currentTimeMillis and compares it with updateTime
     * scaled by 1000.
     */
    public static final String readTime = "readTime";
    public static final String updateTime = "updateTime";
    public static final String state = "state";
    public static final String stateLocal = "stateLocal";

    public static String getTableName() {
        return tableName;
    }
}
