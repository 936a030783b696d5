package com.cyleto.tengmz.maxsread.db;

/**
 * Table and column names of the bookmark table. The DAO's names chapter, title, startPos and desc
 * are the columns chapterIndex, chapterTitle, position and content; endPos has no column in the
 * table's CREATE.
 */
public class BookMarkColumns {
    /**
     * Each getter returns a column constant rather than its own string, so renaming a constant
     * also renames it for the DAO.
     */
    public static final String tableName = "bookmark";
    public static final String bookId = "bookId";
    public static final String chapterIndex = "chapterIndex";
    public static final String chapterTitle = "chapterTitle";
    public static final String position = "position";
    /**
     * createTime has no getter.
     */
    public static final String createTime = "createTime";
    public static final String content = "content";
    public static final String endPos = "endPos";

    public static String getTableName() {
        return tableName;
    }

    public static String getBookId() {
        return bookId;
    }

    public static String getChapter() {
        return chapterIndex;
    }

    public static String getTitle() {
        return chapterTitle;
    }

    public static String getStartPos() {
        return position;
    }

    public static String getEndPos() {
        return endPos;
    }

    public static String getDesc() {
        return content;
    }
}
