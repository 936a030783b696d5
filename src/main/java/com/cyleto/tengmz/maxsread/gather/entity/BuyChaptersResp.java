/*
 * Answer to a chapter purchase; result holds the buyer's balance.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class BuyChaptersResp extends BaseBean {
    public Result result;

    public static class Result {
        //购买后剩余书币
        public long coin;
    }
}
