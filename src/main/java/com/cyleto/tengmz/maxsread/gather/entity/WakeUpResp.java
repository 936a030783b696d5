/*
 * Response type that declares no fields beyond BaseBean.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class WakeUpResp extends BaseBean {
}
