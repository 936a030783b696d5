/*
 * Carries one saved reading position: book id, chapter, page number, begin and end buffer offsets,
 * a name and a time string, all behind plain getters and setters. It implements Serializable, so
 * it can be written with Java serialization.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

public class BookmarksBean implements Serializable {
    /**
     * Kept as text; nothing here parses or formats it.
     */
    private String timestr;
    private String name;
    private int currentChapter;
    private int pagenum;
    private int m_mbBufEndPos;
    /**
     * Set to 0 explicitly, the same value Java assigns by default, so both offsets start at zero
     * until set.
     */
    private int m_mbBufBeginPos=0;
    private int bookId;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getCurrentChapter() {
        return currentChapter;
    }

    public void setCurrentChapter(int currentChapter) {
        this.currentChapter = currentChapter;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getM_mbBufEndPos() {
        return m_mbBufEndPos;
    }

    public void setM_mbBufEndPos(int m_mbBufEndPos) {
        this.m_mbBufEndPos = m_mbBufEndPos;
    }

    public int getM_mbBufBeginPos() {
        return m_mbBufBeginPos;
    }

    public void setM_mbBufBeginPos(int m_mbBufBeginPos) {
        this.m_mbBufBeginPos = m_mbBufBeginPos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }
}
