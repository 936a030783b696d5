/*
 * Byte counts for common size units, each 1024 times the one before, with a source-only `Flag`
 * annotation for marking values that take them.
 */
package com.cyleto.tengmz.maxsread.util.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 单位标签
 */


public final class SizeFlags {
    public static final int BYTE = 1;
    public static final int KB = 1024;
    public static final int MB = 1024 * 1024;
    /**
     * 2^30 still fits in an `int`; twice it would overflow.
     */
    public static final int GB = 1024 * 1024 * 1024;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Flag {
    }
}
