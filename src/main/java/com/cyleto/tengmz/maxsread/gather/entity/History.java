/*
 * Mutable history record with a setter for each field; the Integer fields can be null, while
 * read_time and state_local are primitives that start at 0.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

/**
 * A reading history row; read_time is in seconds, state_local 0 is new or changed and 2 is
 * deleted locally.
 */
public class History implements Serializable {
    public Integer book_id;
    public Integer source_id;
    public String book_name;
    public String author;
    public String cover;
    public String intro;
    public String cate_name;
    public Integer cate_id;
    public Integer state;
    public Integer pay_type;
    /**
     * Seconds, unlike the shelf's readTime in milliseconds, so convert one before comparing the
     * two.
     */
    public long read_time;
    /**
     * A new object starts at 0, which counts as new or changed, so a record reads as deleted only
     * after setState_local(2).
     */
    public int state_local;

    public void setBook_id(Integer book_id) {
        this.book_id = book_id;
    }

    public void setSource_id(Integer source_id) {
        this.source_id = source_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setCate_id(Integer cate_id) {
        this.cate_id = cate_id;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setPay_type(Integer pay_type) {
        this.pay_type = pay_type;
    }

    public void setRead_time(long read_time) {
        this.read_time = read_time;
    }

    public void setState_local(int state_local) {
        this.state_local = state_local;
    }
}
