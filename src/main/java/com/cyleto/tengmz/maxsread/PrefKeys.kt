package com.cyleto.tengmz.maxsread

/**
 * Desc: KEY_常量
 */
object PrefKeys {
    /**是否是
     * 书本默认评价
     */
    const val KEY_IS_BOOK_PRAISE = "is_book_praise"
    /**
     * 当前记录位置
     * */
    const val KEY_RECORD_CURRENT_INDEX = "record_current_index"
    /**
     * 提交时间
     * */
    const val KEY_LIKE_SUBMIT_TIME = "like_submit_time"
    /**
     * 初次打开
     * */
    const val KEY_FIRST_OPEN = "first_open"
    /**
     * 播放速度
     */
    const val KEY_AUDIO_SPEED = "audio_speed"
    /**
     * 播放速度选项位置
     */
    const val KEY_AUDIO_SPEED_POS = "audio_speed_pos"
    /**
     * 播放语音位置
     */
    const val KEY_AUDIO_PLAY_POSITION = "audio_play_position"
}
