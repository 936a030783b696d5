/*
 * Holds one book review with its author's name and picture, its like count and any reply; the
 * getters return the text, time, name and picture.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

//书评：score 为星级的两倍，is_praise 为 1 时已点赞
public class CommentBean implements Serializable {
    public int id;
    public int book_id;
    public int user_id;
    public String content;
    /**
     * A score of 8, for example, shows as four stars.
     */
    public int score;
    public String nickname;
    public String pic;
    /**
     * Kept as the server's text and not parsed here.
     */
    public String create_time;
    public int is_praise;
    public int likes;
    public String reply_msg;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }
}
