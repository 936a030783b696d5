/*
 * Forwards error messages unchanged to MLog.e.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

public class LogUtils {

    public static void e(String msg) {
        MLog.e(msg);
    }
}
