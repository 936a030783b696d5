/*
 * Search response: a Books.Book list plus an is_hit int and a hit_books string.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class SearchResultResp extends BaseBean {
    public List<Books.Book> result;
    public int is_hit;
    public String hit_books;
}
