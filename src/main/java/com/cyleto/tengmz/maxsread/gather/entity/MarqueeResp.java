/*
 * Answer that adds no fields; any payload travels in data.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class MarqueeResp extends BaseBean {
}
