/*
 * Holds the session token and how the user logged in.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

//登录信息：login_type 2 为密码登录
public class LoginBean implements Serializable {
    public String token;
    public int login_type;
}
