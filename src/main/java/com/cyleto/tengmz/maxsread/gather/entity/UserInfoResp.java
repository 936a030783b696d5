/*
 * Response carrying a Serializable UserInfo: user_id, nickname, pic, account, coin, is_vip and
 * vip_expire. ReadingManager stores that UserInfo as JSON under its user-info key.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

public class UserInfoResp extends BaseBean {
    public UserInfo result;

    public static class UserInfo implements Serializable {
        public long user_id;
        public String nickname;
        public String pic = "";
        public String account;
        public int coin;
        public int is_vip;
        public String vip_expire;

        public String getNickname() {
            return nickname;
        }

        public String getPic() {
            return pic;
        }
    }
}
