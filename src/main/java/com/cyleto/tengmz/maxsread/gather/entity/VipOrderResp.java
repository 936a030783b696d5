/*
 * Response type with an empty body on top of BaseBean.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class VipOrderResp extends BaseBean {
}
