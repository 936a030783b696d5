/*
 * Holds the history table's name and its column names as string constants for SQL built from them;
 * only the table name and stateLocal also have static getters.
 */
package com.cyleto.tengmz.maxsread.db;

/**
 * Table and column names of the reading history table.
 */
public class HistoryColumns {
    /**
     * Each value must match the names in the table's CREATE exactly, since any change alters the
     * SQL built from it.
     */
    public static final String tableName = "history";
    public static final String bookId = "bookId";
    public static final String sourceId = "sourceId";
    public static final String bookName = "bookName";
    public static final String cateName = "cateName";
    public static final String cateId = "cateId";
    public static final String payType = "payType";
    public static final String author = "author";
    public static final String cover = "cover";
    public static final String intro = "intro";
    public static final String readTime = "readTime";
    public static final String state = "state";
    public static final String stateLocal = "stateLocal";

    public static String getTableName() {
        return tableName;
    }

    public static String getStateLocal() {
        return stateLocal;
    }
}
