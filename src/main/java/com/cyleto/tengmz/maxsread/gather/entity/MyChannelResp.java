/*
 * Response holding a ChannelResult of two ChannelBean lists, my_channel and audio_channel. The
 * result is both a public field and a getter/setter pair.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class MyChannelResp extends BaseBean {
    public ChannelResult result;

    public ChannelResult getResult() {
        return result;
    }

    public void setResult(ChannelResult result) {
        this.result = result;
    }

    public static class ChannelResult {
        public List<ChannelBean> my_channel;
        public List<ChannelBean> audio_channel;
    }
}
