package com.cyleto.tengmz.maxsread.db;

/**
 * Table and column names of the read schedule table. The DAO's pageIndex is the position column;
 * offset has no column in the table's CREATE.
 */
public class ReadScheduleSchema {
    public static final String tableName = "read_schedule";
    public static final String bookId = "bookId";
    public static final String chapterIndex = "chapterIndex";
    public static final String position = "position";
    public static final String updateTime = "updateTime";

    /**
     * The *Column names map BookReadSchedule fields to columns: pageIndex is stored in position.
     */
    public static final String bookIdColumn = bookId;
    public static final String chapterIndexColumn = chapterIndex;
    public static final String pageIndexColumn = position;
    /**
     * pageOffset is not among the plain column constants above.
     */
    public static final String offsetColumn = "pageOffset";
}
