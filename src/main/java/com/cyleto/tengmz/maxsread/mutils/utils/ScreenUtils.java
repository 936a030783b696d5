/*
 * Reads screen size and density from the system display metrics, not from an activity's
 * configuration, converts between dp and px, and sets the brightness and keep-screen-on flag of an
 * activity's window.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * Screen size, dp conversion and window brightness / keep-on for the reader.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int pxToDpInt(int px) {
        // Math.round rounds halves up: 3 px at density 2 is 1.5 and gives 2 dp.
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPxInt(int dp) {
        // 10 dp at density 2.75 is 27.5 and gives 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * brightness is the reader's 0-100 bar; it sets this window only, not the system setting.
     */
    public static void setScreenBrightness(int brightness, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The bar's 0-100 is scaled to 0.0-1.0, so 40 becomes 0.4; values outside that range are
        // passed on as they are.
        lp.screenBrightness = brightness / 100f;
        // setAttributes applies the changed parameters to the window.
        activity.getWindow().setAttributes(lp);
    }

    public static void keepScreenOn(Activity activity, boolean keepOn) {
        if (keepOn) {
            // The flag acts only while this window is shown, and it stays set until cleared.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
