/*
 * Answer holding when the ad-free period ends.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class FreeTimeResp extends BaseBean {
    public Result result;

    public static class Result {
        //免广告截止时间（秒）
        public long free_expire;
    }
}
