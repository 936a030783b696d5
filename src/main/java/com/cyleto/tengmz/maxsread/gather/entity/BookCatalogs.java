/*
 * Holds a list of chapter entries, each with id, free flag, level, word count, name and url,
 * starting from the values set below.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;
import java.util.List;

public class BookCatalogs extends BaseBean {
    public List<BookCatalog> result;

    public static class BookCatalog implements Serializable {
        public int _id = 0;
        public int is_free = 1;
        public int chapter_level = 2;
        public int words_count = 0;
        public String chapter_name;
        public String url = "";
    }
}
