/*
 * Answer with one page of the user's feedback entries and the total number of pages.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class FeedBackListResp extends BaseBean {
    public FeedBackListResult result;

    public static class FeedBackListResult {
        public List<FeedBackListBean> list;
        public int total_page;

        //一条反馈与客服回复，时间为秒
        public static class FeedBackListBean {
            public String content;
            public String contact;
            public int create_at;
            public String img;
            public String user_avatar;
            public String reply;
            public String service_avatar;
            /**
             * Multiply by 1000 for java.util.Date, which takes milliseconds; 1700000000 becomes
             * 1700000000000.
             */
            public int reply_at;
        }
    }
}
