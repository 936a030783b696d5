/*
 * Answer listing the book city's templates, each with its columns.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class BookCityResp extends BaseBean {
    public List<BookCityResult> result;
}
