/*
 * Pairs a channel's numeric id with its display name.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

//书城频道
public class ChannelBean implements Serializable {
    public int channel_id;
    public String channel_name;
}
