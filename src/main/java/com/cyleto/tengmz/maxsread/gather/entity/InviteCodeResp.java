/*
 * Answer whose result counts the user's invites.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class InviteCodeResp extends BaseBean {
    public Result result;

    public static class Result {
        public int invite_num;
    }
}
