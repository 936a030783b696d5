/*
 * Response grouping four SDK entries, mychuanjia, myadmob, mymax and myvungle, each a key plus a
 * String-to-String map. VungleBean adds app_id. ReadingManager persists the ResultBean as Gson
 * JSON.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;
import java.util.Map;

//各广告 SDK 的 app id 与广告位 id
public class SdkConfigResp extends BaseBean {
    public ResultBean result;

    public static class ResultBean implements Serializable {
        public SdkBean mychuanjia;
        public SdkBean myadmob;
        public SdkBean mymax;
        public VungleBean myvungle;
    }

    public static class SdkBean implements Serializable {
        public String key;
        public Map<String, String> value;
    }

    public static class VungleBean implements Serializable {
        public String app_id;
        public String key;
        public Map<String, String> value;
    }
}
