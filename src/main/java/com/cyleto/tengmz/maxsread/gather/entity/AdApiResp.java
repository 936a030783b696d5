/*
 * Answer carrying a single AdBean in result, beside the envelope fields.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class AdApiResp extends BaseBean {
    public AdBean result;
}
