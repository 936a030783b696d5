/*
 * Keeps the user's session and identity, reading and writing every value through ReadingManager.
 * An alias is created once from a device identifier and normalised so it has no hyphens. Login
 * state is just whether the stored token is non-empty: userLogin stores the token and login info,
 * and logout clears the token and then calls DB.loadUserDB. ShelfManager reads isLogin to choose
 * between deleting a book and marking it deleted.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.db.DB
import com.cyleto.tengmz.maxsread.gather.entity.LoginBean
import com.cyleto.tengmz.maxsread.gather.entity.UserInfoResp
import java.util.UUID

object UserManager {

    /**
     * The alias is filled only when none is stored, so an existing alias is kept across launches.
     */
    fun init() {
        if (!android.text.TextUtils.isEmpty(ReadingManager.getUserAlias())) {
            return
        }
        ReadingManager.setUserAlias(getDeviceId())
    }


    fun getUserToken() = ReadingManager.getUserToken() ?: ""

    /**
     * An empty alias is replaced by a new device id, and one containing hyphens is rewritten
     * without them. The value is then read back so the stored form is what gets returned.
     */
    fun getUserAlias(): String {
        var alias = ReadingManager.getUserAlias()
        when {
            TextUtils.isEmpty(alias) -> {
                ReadingManager.setUserAlias(getDeviceId())
            }
            alias != null && alias.contains('-') -> {
                ReadingManager.setUserAlias(alias.replace("-", ""))
            }
        }
        alias = ReadingManager.getUserAlias()
        return alias
    }

    /**
     * 获取uid，-100 表示没有uid
     */
    fun getUid(): Long = ReadingManager.getUserUid() ?: -100L

    fun getLoginInfo(): LoginBean = ReadingManager.getLoginInfo()

    fun getUserInfo() = ReadingManager.getUserInfo() ?: UserInfoResp.UserInfo()

    fun isLogin() = getUserToken().isNotEmpty()

    /**
     * Missing login info gives -1, so only a stored login_type of 2 counts.
     */
    fun isPsdLogin(): Boolean = (ReadingManager.getLoginInfo()?.login_type ?: -1) == 2

    /**
     * 返回本机的DeviceId
     */
    @SuppressLint("MissingPermission")
    private fun getDeviceId(): String {
        // Tries sources in order and returns at the first non-empty one: IMEI (or deviceId below
        // Android O), SIM serial number, ANDROID_ID, Wi-Fi MAC, then a random UUID. Each result
        // starts with "a_" followed by a tag naming its source.
        val sb = StringBuilder()
        sb.append("a_")
        try {
            val telephonyManager = BApp.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The inner try blocks let a failure on one telephony source fall through to the next
            // source instead of ending the lookup.
            try {
                val imei: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    telephonyManager.imei
                } else {
                    telephonyManager.deviceId
                }
                if (!TextUtils.isEmpty(imei)) {
                    sb.append("imei")
                    sb.append(imei)
                    return sb.toString()
                }
            } catch (e: Exception) {
            }
            try {
                val sn = telephonyManager.simSerialNumber
                if (!TextUtils.isEmpty(sn)) {
                    sb.append("sn")
                    sb.append(sn)
                    return sb.toString()
                }
            } catch (e: Exception) {
            }
            val androidId: String? =
                Settings.Secure.getString(BApp.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
            if (!TextUtils.isEmpty(androidId)) {
                sb.append("aId")
                sb.append(androidId)
                return sb.toString()
            }
            val wifiManager = BApp.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val wifiMac = wifiInfo.macAddress
            if (!TextUtils.isEmpty(wifiMac)) {
                sb.append("mac")
                sb.append(wifiMac)
                return sb.toString()
            }
            val uuid = getUUID()
            if (!TextUtils.isEmpty(uuid)) {
                sb.append("_id")
                sb.append(uuid)
                return sb.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sb.append("_id")
            sb.append(getUUID())
        }
        // This line is reached only after the outer catch, or when every source including the UUID
        // is empty. The earlier returns skip this hyphen and colon stripping, and getUserAlias
        // later removes any hyphens from the stored alias.
        return sb.toString().replace("-", "").replace(":", "")
    }

    private fun getUUID() : String  = UUID.randomUUID().toString()

    // need permission: android.permission.READ_PHONE_STATE
    @SuppressLint("MissingPermission")
    fun getImei(): String {
        // Unlike getDeviceId, this returns the raw IMEI with no prefix. It returns "android" when
        // the IMEI is empty or reading it throws.
        val sb = StringBuilder()
        try {
            val telephonyManager = BApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val imei: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.imei
            } else {
                telephonyManager.deviceId
            }
            if (!TextUtils.isEmpty(imei)) {
                sb.append(imei)
                return sb.toString()
            }
        } catch (e: Exception) {
            return "android"
        }

        return "android"
    }

    /**
     * Stores the whole info object, and stores its user_id as the uid that getUid reads. A null
     * argument changes nothing.
     */
    fun saveUserInfo(mUserInfo: UserInfoResp.UserInfo?) {
        if(mUserInfo != null){
            ReadingManager.setUserInfo(mUserInfo)
            ReadingManager.setUid(mUserInfo.user_id)
            mUserInfo.user_id
        }
    }

    fun userLogin(mLoginBean: LoginBean?) {
        if (mLoginBean != null) {
            ReadingManager.setUserToken(mLoginBean.token)
            ReadingManager.setLoginInfo(mLoginBean)
        }
    }

    fun logout() {
        ReadingManager.setUserToken("")
        DB.loadUserDB()
    }
}
