/*
 * Remembers the last account's display name and avatar beside its platform, with a getter for the
 * name and one for the avatar.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

//上次登录的账号：platName 为 QQ、WeChat 或手机
public class LastLoginInfo implements Serializable {
    public String platName;
    public String userAvater;
    public String userName;

    public String getUserAvater() {
        return userAvater;
    }

    public String getUserName() {
        return userName;
    }
}
