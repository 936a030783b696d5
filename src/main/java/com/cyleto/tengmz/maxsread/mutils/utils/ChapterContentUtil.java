package com.cyleto.tengmz.maxsread.mutils.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Decodes the encoded payloads of the server (chapter text and "data" fields).
 */
public class ChapterContentUtil {

    /**
     * "" for a null or empty payload.
     */
    public static String decode(String data, String key) {
        // Invalid Base64 in a non-empty payload makes Base64.decode throw IllegalArgumentException
        // to the caller.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        // Scheme: Base64 of the UTF-8 text; the key is not used by this scheme.
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
