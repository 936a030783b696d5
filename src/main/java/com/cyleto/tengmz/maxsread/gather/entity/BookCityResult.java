/*
 * One template of the book city page, with its name, header label and columns of books.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;
import java.util.List;

//书城的一个模板：right_id 为 2 时只有标题
public class BookCityResult implements Serializable {
    public int tpl_id;
    public String tpl_name;
    public int right_id;
    public String right_name;
    public List<BlockBean> block_list;
}
