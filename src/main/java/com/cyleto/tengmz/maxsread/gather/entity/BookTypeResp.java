/*
 * Answer for one page of a column: its id, its name and that page's books.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

//栏目分页
public class BookTypeResp extends BaseBean {
    public Result result;

    public static class Result {
        public int block_id;
        public String block_name;
        public List<Books.Book> book_list;
    }
}
