/*
 * Single-method callback that hands one Books.Book item to its implementer.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.search;

import com.cyleto.tengmz.maxsread.gather.entity.Books;

public interface OnBookSelectListener {
    /**
     * @param item 单个item书籍对象
     */
    void onBookSelected(Books.Book item);
}
