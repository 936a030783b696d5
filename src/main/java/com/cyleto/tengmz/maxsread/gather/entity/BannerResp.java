/*
 * Answer whose result holds the list of BannerInfo slides.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class BannerResp extends BaseBean {
    public List<BannerInfo> result;
}
