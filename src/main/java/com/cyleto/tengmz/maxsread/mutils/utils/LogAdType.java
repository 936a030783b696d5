package com.cyleto.tengmz.maxsread.mutils.utils;

/**
 * Ad format of an ad log (LogUpUtils.postAdInfoLog, which sends nothing yet).
 */
public enum LogAdType {
}
