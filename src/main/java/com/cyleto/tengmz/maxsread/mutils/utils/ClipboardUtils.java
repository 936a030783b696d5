/*
 * Reads and writes plain text on the system clipboard through the application context, looking the
 * clipboard service up again on every call.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cyleto.tengmz.maxsread.BApp;

public class ClipboardUtils {

    private static ClipboardManager manager() {
        return (ClipboardManager) BApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The clipboard's text, "" when it holds none.
     */
    public static String getText() {
        ClipData clip = manager().getPrimaryClip();
        // An absent or empty clip yields "", so callers never receive null.
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; coerceToText also turns non-text items, such as a URI, into
        // text where it can.
        CharSequence text = clip.getItemAt(0).coerceToText(BApp.getInstance());
        return text == null ? "" : text.toString();
    }

    public static void copyText(String text) {
        // "text" is the clip's label, not its content.
        manager().setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
