/*
 * Carries one book id, given at construction, for comment refresh notices.
 */
package com.cyleto.tengmz.maxsread.gather.entity.support;

public class RefreshCommentEvent {
    public int bookId;

    public RefreshCommentEvent(int bookId) {
        this.bookId = bookId;
    }
}
