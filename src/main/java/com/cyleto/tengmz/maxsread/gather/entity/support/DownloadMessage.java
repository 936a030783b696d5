/*
 * Carries a status message for one book id, with a flag telling whether it has finished.
 */
package com.cyleto.tengmz.maxsread.gather.entity.support;

public class DownloadMessage {

    public int bookId;
    public String message;
    public boolean isFinished;

    public DownloadMessage(int bookId, String message, boolean isFinished) {
        this.bookId = bookId;
        this.message = message;
        this.isFinished = isFinished;
    }

}
