package com.cyleto.tengmz.maxsread.pageui.bservice

import android.app.IntentService
import android.content.Context
import android.content.Intent
import com.cyleto.tengmz.maxsread.mutils.utils.LogUpUtils

/**
 * 前台启动后在后台线程上报设备、用户和应用列表信息
 */
class InitializeService : IntentService("InitializeService") {

    companion object {
        private const val ACTION_INIT = "com.cyleto.tengmz.maxsread.action.INIT"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, InitializeService::class.java)
            intent.action = ACTION_INIT
            context.startService(intent)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or any other action does nothing.
        if (ACTION_INIT == intent?.action) {
            // The three uploads run in this order on the service's single worker thread. The
            // service stops itself when no intents remain.
            LogUpUtils.upLoadDeviceInfo()
            LogUpUtils.upLoadUserInfo()
            LogUpUtils.getAppListInfo()
        }
    }
}
