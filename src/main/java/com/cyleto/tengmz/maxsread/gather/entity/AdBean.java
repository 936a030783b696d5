package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

/**
 * One ad source of a position: sdk_id names the merchant, num is how many shows it has left
 * (-1 unlimited); the image fields serve the app's own image ads.
 */
public class AdBean implements Serializable {
    public int sdk_id;
    public String tag_id;
    public String x_args;
    /**
     * Test num against -1 before treating it as a count; 0 means no shows are left.
     */
    public int num;
    public int jump_id;
    public String jump_url;
    public String img_url;
    public int book_id;
    public String content;
    public String title;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getContent() {
        return content;
    }
}
