package com.cyleto.tengmz.maxsread.util.common;

import com.blankj.utilcode.util.SPUtils;

/**
 * SharedPreferences access over blankj SPUtils, so that values written here are the ones SPUtils
 * reads (the default file, or a named one).
 */
public class PreferenceHelper {
    private final SPUtils spUtils;

    private PreferenceHelper(SPUtils spUtils) {
        this.spUtils = spUtils;
    }

    public static PreferenceHelper getInstance() {
        // Each call makes a new wrapper over SPUtils' default file.
        return new PreferenceHelper(SPUtils.getInstance());
    }

    /**
     * A named file is separate, so its values are not seen through getInstance().
     */
    public static PreferenceHelper getInstance(String name) {
        return new PreferenceHelper(SPUtils.getInstance(name));
    }

    public void putString(String key, String value) {
        spUtils.put(key, value);
    }

    public void putInt(String key, int value) {
        spUtils.put(key, value);
    }

    /**
     * Writes exactly what putInt writes.
     */
    public void put(String key, int value) {
        spUtils.put(key, value);
    }

    public int getInt(String key) {
        return spUtils.getInt(key);
    }

    public int getInt(String key, int defValue) {
        return spUtils.getInt(key, defValue);
    }
}
