/*
 * Static Android logging helper: each public shortcut forwards a level code, tag and message to
 * llog. Once isShowLog is set, llog prefixes the message with the calling file, line and method
 * taken from the current stack trace. It then writes the result through print, or in
 * 4000-character pieces when it is longer.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public class MLog {
    /**
     * Level codes read only by print's switch; they are not android.util.Log priority values.
     */
    public static final int D = 2;
    public static final int E = 5;
    public static final int I = 3;
    public static final String TAG = "MLog";
    public static final int V = 1;
    public static final int W = 4;

    /**
     * 是否展示日志
     */
    public static boolean isShowLog = false;

    /**
     * 默认的tag
     */
    public static String defaultTag = "xiaoshuo";
    /**
     * 默认的msg
     */
    public static String defaultMsg = "xiaoshuo";


    public static void d() {
        llog(D, defaultTag, defaultMsg);
    }

    public static void download(String msg) {
        llog(D, "DOWNLOAD", msg);
    }

    public static void e() {
        llog(E, defaultTag, defaultMsg);
    }

    public static void i() {
        llog(I, defaultTag, defaultMsg);
    }

    public static void llog(int type, @Nullable String tag, @Nullable Object msg) {
        // isShowLog defaults to false, so nothing is logged and no stack trace is taken until a
        // caller sets it.
        if (!isShowLog) return;
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // Reads a fixed stack depth, so the frame named here depends on how many calls sit between
        // the logging code and this line; each public wrapper adds exactly one.
        String caller = elements[4].getFileName();
        String methodName = elements[4].getMethodName();
        int lineNumber = elements[4].getLineNumber();
        if (tag == null) {
            tag = caller;
        }

        // Upper-cases the first letter, e.g. onCreate becomes OnCreate, giving a prefix like [
        // (MainActivity.java:42)#OnCreate ].
        methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);

        StringBuilder stringBuilder = new StringBuilder()
                .append("[ ")
                .append("(")
                .append(caller)
                .append(":")
                .append(lineNumber)
                .append(")#")
                .append(methodName)
                .append(" ] ");

        String logContent = msg == null ? "Log with null Object" : msg.toString();
        // Guards against a toString that returns null; the prefix is then logged alone.
        if (logContent != null) {
            stringBuilder.append(logContent);
        }
        logContent = stringBuilder.toString().trim();

        // Example: a 9000-character line is written as two 4000-character pieces and a
        // 1000-character remainder, each with its own marker; this path always uses Log.e,
        // whatever type was asked for.
        if (logContent.length() <= 4000) {//Android日志打印 每行有最大长度限制 超过长度截断 这里循环分段 避免丢失日志
            print(type, tag, logContent);
        } else {
            String loggd = logContent;
            while (loggd.length() > 4000) {
                Log.e(tag, "==========》分段" + loggd.substring(0, 4000));
                loggd = loggd.substring(4000);
            }
            Log.e(tag, "==========》打印剩余" + loggd);
        }
    }

    /**
     * 根据不同的类型打印日志
     *
     * @param type Log.type
     * @param tag  tag
     * @param msg  日志内容
     */
    private static void print(int type, @NonNull String tag, @NonNull String msg) {
        // Maps the class's level codes to the matching android.util.Log call; any other code
        // matches no case and nothing is written.
        switch (type) {
            case V:
                Log.v(tag, msg);
                break;

            case W:
                Log.w(tag, msg);
                break;

            case D:
                Log.d(tag, msg);
                break;

            case I:
                Log.i(tag, msg);
                break;

            case E:
                Log.e(tag, msg);
                break;
        }
    }

    public static void v() {
        llog(V, defaultTag, defaultMsg);
    }

    public static void w() {
        llog(W, defaultTag, defaultMsg);
    }

    public static void d(@Nullable Object msg) {
        llog(D, defaultTag, msg);
    }

    public static void e(@Nullable Object msg) {
        llog(E, defaultTag, msg);
    }

    public static void i(@Nullable Object msg) {
        llog(I, defaultTag, msg);
    }

    public static void v(@Nullable Object msg) {
        llog(V, defaultTag, msg);
    }

    public static void w(@Nullable Object msg) {
        llog(W, defaultTag, msg);
    }

    public static void d(String tag, @Nullable Object msg) {
        llog(D, tag, msg);
    }

    public static void e(String tag, @Nullable Object msg) {
        llog(E, tag, msg);
    }

    public static void i(String tag, @Nullable String msg) {
        llog(I, tag, msg);
    }

    public static void v(String tag, @Nullable Object msg) {
        llog(V, tag, msg);
    }

    public static void w(String tag, @Nullable Object msg) {
        llog(W, tag, msg);
    }

}
