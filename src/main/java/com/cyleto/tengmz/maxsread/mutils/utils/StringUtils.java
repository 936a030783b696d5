package com.cyleto.tengmz.maxsread.mutils.utils;

import android.text.TextUtils;

public class StringUtils {

    /**
     * Chapter text for display: each paragraph on its own line, indented by two full-width
     * spaces, blank lines dropped.
     */
    public static String formatContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // CRLF is folded first so it becomes one line break, then any lone CR.
        String[] lines = content.replace("\r\n", "\n").replace("\r", "\n").split("\n");
        StringBuilder builder = new StringBuilder();
        for (String line : lines) {
            // Java's \s does not match the ideographic space U+3000, so both are trimmed
            // explicitly.
            String paragraph = line.replaceAll("^[\\u3000\\s]+|[\\u3000\\s]+$", "");
            if (paragraph.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append("\u3000\u3000").append(paragraph);
        }
        return builder.toString();
    }
}
