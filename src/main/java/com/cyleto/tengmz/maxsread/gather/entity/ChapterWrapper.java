/*
 * Wraps one chapter's content with a free flag starting at 1 and optional wallet counts that stay
 * null unless set.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class ChapterWrapper extends BaseBean {
    public ChapterContent rows;

    public static class ChapterContent {
        public int is_free = 1;
        public String content;
        public WalletInfo info = null;
    }

    public static class WalletInfo {
        public int paycount;
        public int booktickets;
        public int bookcoins;
    }
}
