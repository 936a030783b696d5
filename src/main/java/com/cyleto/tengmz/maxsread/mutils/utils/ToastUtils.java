package com.cyleto.tengmz.maxsread.mutils.utils;

import android.widget.Toast;

import com.cyleto.tengmz.maxsread.BApp;

/**
 * Toasts on the application context. The "single" forms reuse one toast, so a new text replaces
 * the one still showing instead of queueing behind it.
 */
public class ToastUtils {

    private static Toast singleToast;

    public static void showToast(String msg) {
        // These queue behind any toast still showing.
        Toast.makeText(BApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BApp.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showSingleToast(String msg) {
        showSingle(msg, Toast.LENGTH_SHORT);
    }

    public static void showSingleLongToast(String msg) {
        showSingle(msg, Toast.LENGTH_LONG);
    }

    /**
     * Call from a Looper thread such as the main one, because Toast.makeText needs it.
     */
    private static void showSingle(String msg, int duration) {
        if (singleToast != null) {
            // Cancel hides the old toast at once.
            singleToast.cancel();
        }
        singleToast = Toast.makeText(BApp.getInstance(), msg, duration);
        singleToast.show();
    }
}
