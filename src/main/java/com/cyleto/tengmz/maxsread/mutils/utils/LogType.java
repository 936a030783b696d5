package com.cyleto.tengmz.maxsread.mutils.utils;

/**
 * Kind of a book action log; its name is sent as log_type.
 */
public enum LogType {
    /**
     * Renaming this constant changes the log_type the server receives.
     */
    EXPOSURE
}
