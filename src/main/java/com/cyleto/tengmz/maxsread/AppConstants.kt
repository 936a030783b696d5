/*
 * Gathers app-wide constants: source id strings, cache directory paths and agreement page URLs.
 * PATH_BOOK and PATH_FONT build on PATH_BASE. PATH_BASE calls FileUtils.createRootPath with
 * BApp.getInstance() when the object first initializes, so the app instance must exist before any
 * field here is read.
 */
package com.cyleto.tengmz.maxsread

import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils

/**
 * Desc:  常量表
 */

object AppConstants {
    /**
     * 加密key
     */
    const val encryptKey = "YOUR_ENCRYPT_KEY"

    /**
     * 加密key
     */
    const val apiSecret = "YOUR_API_SECRET"


    /**
     * SOURCE_ID_6 and SOURCE_ID_6_ALT hold the same string, so a comparison against either matches
     * the same source.
     */
    const val SOURCE_ID_1 = "1"
    const val SOURCE_ID_2 = "2"
    const val SOURCE_ID_3 = "3"
    const val SOURCE_ID_6 = "6"
    const val SOURCE_ID_6_ALT = "6"
    const val SOURCE_ID_8 = "8"
    const val SOURCE_ID_10 = "10"


    /**
     * 根目录
     */
    @JvmField
    val PATH_BASE = FileUtils.createRootPath(BApp.getInstance()) + "/mappdata"

    /**
     * 图书 缓存目录
     */
    @JvmField
    val PATH_BOOK = "$PATH_BASE/bookCityBaseFg/"

    /**
     * 字体 缓存目录
     */
    @JvmField
    val PATH_FONT = "$PATH_BASE/font/"

    /**
     * 用户协议url
     */
    var protocolUser: String = NetWorkApi.BASE_URL_STATIC + "/static/agree/" + OpenUtils.AppID + "/loginProtocol.html"

    /**
     * 隐私协议url
     */
    var protocolPrivateUrl: String = NetWorkApi.BASE_URL_STATIC + "/static/agree/" + OpenUtils.AppID + "/private.html"
        set(value) {
            // The setter stores the value unchanged, so assigning here replaces the URL built at
            // initialization.
            field = value
        }

    /**
     *vip协议
     */
    var protocolVip: String = NetWorkApi.BASE_URL_STATIC + "/static/agree/" + OpenUtils.AppID + "/member.html"
}
