/*
 * Banner slide model that XBanner can display, holding each slide's picture and where tapping it
 * leads.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;

//轮播图：jump_id 为 1 时跳转 book_id，其余跳转 block_id
public class BannerInfo implements Serializable, BaseBannerInfo {
    public Integer jump_id;
    public Integer book_id;
    public Integer block_id;
    public String jump_url;
    public String banner_pic;
}
