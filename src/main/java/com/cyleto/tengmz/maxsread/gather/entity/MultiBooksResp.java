/*
 * Extends BaseBean with a public result list of Books.Book entries.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class MultiBooksResp extends BaseBean {
    public List<Books.Book> result;
}
