package com.cyleto.tengmz.maxsread.mutils.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class NetworkUtils {

    /**
     * "WIFI", the mobile subtype ("LTE", "NR", ..., else "MOBILE") or "NONE"; sent as the NetWorkType header.
     */
    public static String getNetWorkTypeName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any other connected type reports its subtype name, or MOBILE when that is empty.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        return TextUtils.isEmpty(info.getSubtypeName()) ? "MOBILE" : info.getSubtypeName();
    }

    /**
     * False while this build is under store review: flag is the version under review
     * (oncheck_version), or "channel:version" to hold back one channel only.
     */
    public static boolean isChannel(String flag, String channel, Context context) {
        String version = AppUtils.getAppVersionName();
        // flag must not be null. "store:1.2.0" gives false only on channel store at 1.2.0; "1.2.0"
        // gives false on every channel.
        String[] parts = flag.split(":");
        // With more than one colon the whole flag is compared with the version.
        if (parts.length == 2) {
            return !(parts[0].equals(channel) && parts[1].equals(version));
        }
        return !flag.equals(version);
    }
}
