/*
 * Serializable bean of host strings, ids, a pay type, count and timing ints, and tip texts. It
 * arrives inside SysInitBean as xitong_peizhi and is written to JSON with it by
 * ReadingManager.setSysInitBean. Only the string fields up to xw_appsecret and app_pay_type have
 * getters; every other value is read from its public field. Because the class has an implicit
 * no-arg constructor, Gson leaves any field missing from the JSON at null or 0.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

//系统配置：各域名、支付类型与广告时长（秒）
public class SysConfBean implements Serializable {
    public String oncheck_version;
    public String host_main;
    public String host_main_backup;
    public String host_static;
    public String host_ads;
    public String host_statistic;
    public String xw_appid;
    public String xw_appsecret;
    public int app_pay_type;
    public int ads_book_shelf_count;
    public int read_start_ad_time;
    public int skip_ad_time;
    public int skip_ad_time_chapter;
    public int show_ad_time;
    public int ads_read_time_video;
    public int videoad_prelaod_switch;
    public int videoad_recycle_switch;
    public int reward_video_tmp;
    public String chapter_show_tiptext;
    public String chapter_banner_show_tiptext;
    public String video_freeadd_tip;
    public String default_top_img;

    public String getOncheck_version() {
        return oncheck_version;
    }

    public String getHost_main() {
        return host_main;
    }

    public String getHost_main_backup() {
        return host_main_backup;
    }

    public String getHost_static() {
        return host_static;
    }

    public String getHost_ads() {
        return host_ads;
    }

    public String getHost_statistic() {
        return host_statistic;
    }

    public String getXw_appid() {
        return xw_appid;
    }

    public String getXw_appsecret() {
        return xw_appsecret;
    }

    public int getApp_pay_type() {
        return app_pay_type;
    }
}
