/*
 * Answer holding the details of a single book in result.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class BookResp extends BaseBean {
    public Books.Book result;
}
