/*
 * Response whose result pairs a LoginBean with a UserInfoResp.UserInfo, both as public fields.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class RegisterResp extends BaseBean {
    public Result result;

    public static class Result {
        public LoginBean login_info;
        public UserInfoResp.UserInfo user_info;
    }
}
