/*
 * Holds one column's display text, its books and its sub-columns; the three getters return its
 * name, intro and cover.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;
import java.util.List;

//书城模块里的一个栏目；sub_block_ids 与 sub_block_names 以 | 分隔
public class BlockBean implements Serializable {
    public int block_id;
    public String block_name;
    public String block_intro;
    public String block_cover;
    public String content;
    public List<String> tags;
    public String sub_block_ids;
    public String sub_block_names;
    /**
     * Books of this column, as Books.Book, which compare equal by book_id alone.
     */
    public List<Books.Book> book_list;
    public boolean checked;

    public String getBlock_name() {
        return block_name;
    }

    public String getBlock_intro() {
        return block_intro;
    }

    public String getBlock_cover() {
        return block_cover;
    }
}
