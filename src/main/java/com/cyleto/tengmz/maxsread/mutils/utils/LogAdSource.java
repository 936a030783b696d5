package com.cyleto.tengmz.maxsread.mutils.utils;

/**
 * Ad network of an ad log (LogUpUtils.postAdInfoLog, which sends nothing yet).
 */
public enum LogAdSource {
}
