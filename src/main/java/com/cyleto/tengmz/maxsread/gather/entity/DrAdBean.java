/*
 * Answer adding nothing to the envelope; any payload is in data.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class DrAdBean extends BaseBean {
}
