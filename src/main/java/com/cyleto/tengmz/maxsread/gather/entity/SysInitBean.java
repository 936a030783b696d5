/*
 * Startup payload carried as SysInitResp.result: system config, login and user info, a weekly
 * reading time, channel lists, module switches and a map from ad position strings to AdBean.
 * ReadingManager.setSysInitBean stores the whole object as one JSON string.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

//启动初始化：配置、登录信息、用户信息、频道、功能开关与固定广告位
public class SysInitBean implements Serializable {
    public SysConfBean xitong_peizhi;
    public LoginBean denglu_info;
    public UserInfoResp.UserInfo yonghu_info;
    /**
     * A boxed Integer, so it stays null when the JSON omits it, unlike the int fields of
     * SysConfBean, which fall back to 0.
     */
    public Integer week_yuedu_time;
    public MyChannelResp.ChannelResult pingdao_info;
    public List<OpenBean> open_zhuangtai;
    public HashMap<String, AdBean> ads_position_info;

    public SysConfBean getXitong_peizhi() {
        return xitong_peizhi;
    }

    public LoginBean getDenglu_info() {
        return denglu_info;
    }

    public UserInfoResp.UserInfo getYonghu_info() {
        return yonghu_info;
    }

    public Integer getWeek_yuedu_time() {
        return week_yuedu_time;
    }

    public MyChannelResp.ChannelResult getPingdao_info() {
        return pingdao_info;
    }

    //module_id 对应 OpenStatus 的顺序，is_open 为 1 时开启
    public static class OpenBean implements Serializable {
        public int module_id;
        public int is_open;
    }
}
