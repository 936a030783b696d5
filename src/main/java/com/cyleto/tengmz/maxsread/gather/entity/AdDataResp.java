package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

//广告位配置，key 为广告位编号
public class AdDataResp extends BaseBean {
    public HashMap<String, InfoBean> result;

    public static class InfoBean implements Serializable {
        public String md5;
        /**
         * Sources of this position, each an AdBean with its own show count.
         */
        public List<AdBean> sdk_list;
        // Seconds between two loads of the position's banner.
        public Integer interval;
    }
}
