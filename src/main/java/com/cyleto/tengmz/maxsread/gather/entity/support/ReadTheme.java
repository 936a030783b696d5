/*
 * Holds one int theme value, zero until assigned.
 */
package com.cyleto.tengmz.maxsread.gather.entity.support;

public class ReadTheme {
    public int theme;
}
