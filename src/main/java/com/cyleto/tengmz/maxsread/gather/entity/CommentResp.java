/*
 * Answer with one page of reviews plus the total review count.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class CommentResp extends BaseBean {
    public Result result;

    public static class Result {
        public List<CommentBean> list;
        public int total_number;
    }
}
