/*
 * Groups a device id with book ids and read times; data starts non-null, its book list does not.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class ShelfBookInfo {

    public Book data = new Book();

    public static class Book {
        public String dev_id;
        public List<BookInfo> book;

        public static class BookInfo {
            public int book_id;
            public long read_time;
        }
    }


}
