/*
 * The constructor fixes the ids, the source status and the catalog; the Books.Book and the
 * sourceFrom text come later through setters and stay null until then.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

//阅读器打开的书：书、目录与来源
public class BookBean {
    public int source_status;
    public int source_id;
    public int book_id;
    /**
     * The list is stored as passed, so later changes to it show here.
     */
    public List<BookCatalogs.BookCatalog> catalogs;
    public Books.Book book;
    public String sourceFrom;

    public BookBean(int source_status, int source_id, int book_id, List<BookCatalogs.BookCatalog> catalogs) {
        this.source_status = source_status;
        this.source_id = source_id;
        this.book_id = book_id;
        this.catalogs = catalogs;
    }

    public Books.Book getBook() {
        return book;
    }

    public void setBook(Books.Book book) {
        this.book = book;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }
}
