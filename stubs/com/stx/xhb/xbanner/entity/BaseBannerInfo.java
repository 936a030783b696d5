// Stand-in for XBanner's banner model type (not served): what XBanner.setBannerData takes; each page's look is drawn by the XBannerAdapter given to loadImage.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
}
