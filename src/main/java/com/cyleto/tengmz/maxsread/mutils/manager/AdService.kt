package com.cyleto.tengmz.maxsread.mutils.manager

/**
 * Callbacks of the SDK ad slots (reader bottom banner).
 */
interface AdService {

    interface BannerListener {
        fun onAdLoaded()

        /**
         * AdManagerMax passes -1 as code when the SDK gives no error object.
         */
        fun onAdError(code: Int, msg: String?)

        fun onAdClick()

        fun onAdClose()
    }
}
