/*
 * Millisecond counts for common time units, with a source-only `Unit` annotation for marking `int`
 * values that take them.
 */
package com.cyleto.tengmz.maxsread.util.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>描述：时间单位标签</p>
 * <p>时间单位</p>
 */
public final class TimeUnits {
    public static final int MILLISECOND = 1;
    public static final int SECOND = 1000;
    public static final int MINUTE = 60000;
    public static final int HOUR = 1000 * 60 * 60;
    /**
     * 86,400,000 ms. Multiplying by 25 or more days overflows an `int`, since 25 days is
     * 2,160,000,000 ms.
     */
    public static final int DAY = 1000 * 60 * 60 * 24;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
