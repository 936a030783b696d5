/*
 * Response type whose body is empty, relying wholly on BaseBean.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class VipOrderListResp extends BaseBean {
}
