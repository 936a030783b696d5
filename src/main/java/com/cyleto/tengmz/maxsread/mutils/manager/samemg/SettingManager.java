/*
 * Singleton over the default SPUtils file for reader settings, with every key prefixed sm_.
 * Reading progress is kept as three int keys per book, built from a bookId prefix plus _chapter,
 * _start and _end, and read and written as a group. Every getter falls back to a fixed default
 * when its key is absent. The font size default is computed in px from 18 dp at call time.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

import android.graphics.Color;

import com.blankj.utilcode.util.SPUtils;
import com.cyleto.tengmz.maxsread.mutils.utils.ScreenUtils;

/**
 * Reader settings: the progress of each book, theme and colours, font size, simplified or
 * traditional text, brightness, full screen and volume keys. Stored in blankj's default SPUtils
 * file.
 */
public class SettingManager {

    private static final String READ_PROGRESS = "sm_read_progress_";
    private static final String READ_THEME = "sm_read_theme";
    private static final String READ_THEME_CUSTOM_COLOR = "sm_read_theme_custom_color";
    private static final String READ_FONT_CUSTOM_COLOR = "sm_read_font_custom_color";
    private static final String READ_FONT_SIZE = "sm_read_font_size";
    private static final String READ_FONT_JF = "sm_read_font_jf";
    private static final String READ_BRIGHTNESS = "sm_read_brightness";
    private static final String AUTO_BRIGHTNESS = "sm_auto_brightness";
    private static final String FULL_SCREEN = "sm_full_screen";
    private static final String VOLUME_FLIP = "sm_volume_flip";

    /** 默认字号 18dp */
    private static final int DEFAULT_FONT_SIZE_DP = 18;

    /**
     * volatile is what lets the double-checked locking below hand other threads a fully built
     * instance.
     */
    private static volatile SettingManager manager;

    public static SettingManager getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both passed it from creating two instances.
        if (manager == null) {
            synchronized (SettingManager.class) {
                if (manager == null) {
                    manager = new SettingManager();
                }
            }
        }
        return manager;
    }

    private SPUtils sp() {
        return SPUtils.getInstance();
    }

    /**
     * 阅读进度：[章节(从1起), 开始位置, 结束位置]; a book never opened reads as chapter 1 at 0, 0.
     */
    public int[] getReadProgress(int bookId) {
        // For example, book 42 uses sm_read_progress_42_chapter, sm_read_progress_42_start and
        // sm_read_progress_42_end.
        String key = READ_PROGRESS + bookId;
        return new int[]{
                sp().getInt(key + "_chapter", 1),
                sp().getInt(key + "_start", 0),
                sp().getInt(key + "_end", 0)
        };
    }

    public void saveReadProgress(int bookId, int chapter, int startPos, int endPos) {
        String key = READ_PROGRESS + bookId;
        sp().put(key + "_chapter", chapter);
        sp().put(key + "_start", startPos);
        sp().put(key + "_end", endPos);
    }

    public int getReadTheme() {
        return sp().getInt(READ_THEME, ThemeManager.NORMAL);
    }

    public void saveReadTheme(int theme) {
        sp().put(READ_THEME, theme);
    }

    /**
     * White until a colour is saved; the font colour getter below defaults to black.
     */
    public int getReadThemeCostomColor() {
        return sp().getInt(READ_THEME_CUSTOM_COLOR, Color.WHITE);
    }

    public void saveReadThemeCostomColor(int color) {
        sp().put(READ_THEME_CUSTOM_COLOR, color);
    }

    public int getReadFontCostomColor() {
        return sp().getInt(READ_FONT_CUSTOM_COLOR, Color.BLACK);
    }

    /**
     * 字号，单位 px
     */
    public int getReadFontSize() {
        // Until a size is saved, the default is converted from 18 dp through ScreenUtils on each
        // call. A saved value is returned as stored, with no conversion.
        return sp().getInt(READ_FONT_SIZE, ScreenUtils.dpToPxInt(DEFAULT_FONT_SIZE_DP));
    }

    public void saveFontSize(int size) {
        sp().put(READ_FONT_SIZE, size);
    }

    /**
     * 0 简体，1 繁体
     */
    public int getReadFontJF() {
        return sp().getInt(READ_FONT_JF, 0);
    }

    public void saveReadFontJF(int jf) {
        sp().put(READ_FONT_JF, jf);
    }

    /**
     * 亮度进度 0-100
     */
    public int getReadBrightness() {
        // Unset brightness reads as 50, the middle of the 0-100 range.
        return sp().getInt(READ_BRIGHTNESS, 50);
    }

    public void saveReadBrightness(int brightness) {
        sp().put(READ_BRIGHTNESS, brightness);
    }

    public boolean isAutoBrightness() {
        return sp().getBoolean(AUTO_BRIGHTNESS, false);
    }

    /**
     * Reads false until saveFullScreenEnable stores a value.
     */
    public boolean isFullScreenEnable() {
        return sp().getBoolean(FULL_SCREEN, false);
    }

    public void saveFullScreenEnable(boolean enable) {
        sp().put(FULL_SCREEN, enable);
    }

    /**
     * Reads false until saveVolumeFlipEnable stores a value.
     */
    public boolean isVolumeFlipEnable() {
        return sp().getBoolean(VOLUME_FLIP, false);
    }

    public void saveVolumeFlipEnable(boolean enable) {
        sp().put(VOLUME_FLIP, enable);
    }
}
