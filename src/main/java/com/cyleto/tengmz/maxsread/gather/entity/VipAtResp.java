/*
 * Response type adding nothing to what BaseBean declares.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class VipAtResp extends BaseBean {
}
