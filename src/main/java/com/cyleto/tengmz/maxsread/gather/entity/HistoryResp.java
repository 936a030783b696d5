/*
 * Answer adding no fields to the envelope; any payload stays in data.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class HistoryResp extends BaseBean {
}
