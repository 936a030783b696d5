/*
 * Maps the reader's theme codes 0 to 5 to backgrounds: color resources, drawables, decoded bitmaps
 * or a single solid color. The current theme and the custom color come from SettingManager; night
 * mode and flip style come from ReadingManager. Night mode overrides the theme only when the
 * caller passes isReader as true. Each view setter first returns early for a null view or a code
 * that themeExists rejects. It then picks the night color, the custom color or a resource for that
 * code.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.support.ReadTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读页面颜色
 */
public class ThemeManager {
    /** 默认背景，白色 */
    public static final int NORMAL = 0;
    /** 黄色护眼 */
    public static final int YELLOW = 1;
    /** 绿色护眼 */
    public static final int GREEN = 2;
    /** 牛皮纸 */
    public static final int LEATHER = 3;
    /** 灰色 */
    public static final int GRAY = 4;
    /** 自定义 */
    public static final int CUSTOM = 5;


    /**
     * 配置
     */
    public static final BitmapFactory.Options options = new BitmapFactory.Options();

    static {
        // RGB_565 stores two bytes per pixel and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
    }


    /**
     * Builds one ReadTheme per code in order, so element i of the result holds theme code i.
     */
    public static List<ReadTheme> getReaderThemeData(int themeLen) {
        int[] colors = {
                ThemeManager.NORMAL,
                ThemeManager.YELLOW,
                ThemeManager.GREEN,
                ThemeManager.LEATHER,
                ThemeManager.GRAY,
                ThemeManager.CUSTOM,
        };
        List<ReadTheme> themeData = new ArrayList<>();
        // The bound 6 matches the length of colors, so every code from NORMAL to CUSTOM is
        // included.
        for (int i = 0; i < 6; i++) {
            ReadTheme theme = new ReadTheme();
            theme.theme = colors[i];
            themeData.add(theme);
        }
        return themeData;
    }

    /**
     * 根据阅读页面的背景获取相似颜色
     */
    @ColorInt
    public static int getSimilarThemeColor() {
        int theme = SettingManager.getInstance().getReadTheme();
        // Yellow is the fallback for codes the switch doesn't list, so an unknown code gives the
        // yellow resource color.
        int themeRes = R.color.read_theme_yellow;
        switch (theme) {
            case NORMAL:
                themeRes = R.color.read_theme_white;
                break;
            case YELLOW:
                themeRes = R.color.read_theme_yellow;
                break;
            case GREEN:
                themeRes = R.color.read_theme_green;
                break;
            case GRAY:
                themeRes = R.color.read_theme_gray;
                break;
        }
        // The resource is resolved even for LEATHER and CUSTOM, but the value is then replaced
        // below for those two.
        int color = ResourcesCompat.getColor(BApp.getInstance()
                .getResources(), themeRes, BApp.getInstance().getTheme());
        if (theme == LEATHER) {
            // Leather uses a fixed opaque ARGB literal, not a resource.
            color = 0xFFF5E0BC;
        } else if (theme == CUSTOM) {
            color = SettingManager.getInstance().getReadThemeCostomColor();
        }
        return color;
    }

    /**
     * 根据主题的枚举值, 获取背景图片
     */
    public static Bitmap getThemeDrawable(int theme, boolean isReader) {
        // In the reader at night, every theme gives a 10×10 bitmap filled with the night color.
        if (isReader && ReadingManager.isNightModel()) {
            Bitmap bmp = Bitmap.createBitmap(10, 10, Bitmap.Config.RGB_565);
            bmp.eraseColor(ContextCompat.getColor(BApp.getInstance(), R.color.read_theme_night));
            return bmp;
        }
        Bitmap bitmap;
        switch (theme) {
            case YELLOW:
                bitmap = BitmapFactory.decodeResource(BApp.getInstance()
                        .getResources(), R.drawable.bigs_theme_yellow);
                break;
            case GREEN:
                bitmap = BitmapFactory.decodeResource(BApp.getInstance()
                        .getResources(), R.drawable.bigs_theme_green);
                break;
            case GRAY:
                bitmap = BitmapFactory.decodeResource(BApp.getInstance()
                        .getResources(), R.drawable.bigs_theme_gray);
                break;
            case LEATHER:
                // With flip style 3, leather gets a flat fill from the yellow color resource
                // instead of the leather texture.
                if (ReadingManager.getFlipStyle() == 3) {
                    bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.RGB_565);
                    bitmap.eraseColor(ContextCompat.getColor(BApp.getInstance(), R.color.read_theme_yellow));
                } else {
                    bitmap = BitmapFactory.decodeResource(BApp.getInstance()
                            .getResources(), R.drawable.bigs_theme_leather);
                }
                break;
            case CUSTOM:
                // Custom has no image, so a small bitmap is filled with the user's color.
                bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.RGB_565);
                bitmap.eraseColor(SettingManager.getInstance().getReadThemeCostomColor());
                break;
            case NORMAL:
                bitmap = BitmapFactory.decodeResource(BApp.getInstance()
                        .getResources(), R.drawable.bigs_theme_normal);
                break;
            default:
                // An unknown code gets a 10×10 bitmap that is never filled with a color.
                bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.RGB_565);
                break;
        }
        return bitmap;
    }

    public static void setBackground(View v, int theme, boolean isReader) {
        if (null == v) {
            return;
        }
        if (!themeExists(theme)) {
            return;
        }
        // The night check comes before the theme check, so night mode wins over a custom color
        // inside the reader.
        if (isReader && ReadingManager.isNightModel()) { //只在阅读界面加载夜间模式
            v.setBackgroundResource(R.color.read_theme_night);
        } else {
            if (theme == CUSTOM) {
                v.setBackgroundColor(SettingManager.getInstance()
                        .getReadThemeCostomColor());
            } else {
                // For LEATHER this sets the leather drawable, not a plain color.
                v.setBackgroundResource(getThemeResId(theme));
            }
        }
    }

    /**
     * Same decision order as setBackground, except that LEATHER maps to the read_theme_yellow_2
     * color instead of the leather texture.
     */
    public static void setBackgroundColor(View v, int theme, boolean isReader) {
        if (null == v) {
            return;
        }
        if (!themeExists(theme)) {
            return;
        }
        if (isReader && ReadingManager.isNightModel()) { //只在阅读界面加载夜间模式
            v.setBackgroundResource(R.color.read_theme_night);
        } else {
            if (theme == CUSTOM) {
                v.setBackgroundColor(SettingManager.getInstance()
                        .getReadThemeCostomColor());
            } else {
                v.setBackgroundResource(getThemeResColorId(theme));
            }
        }
    }

    public static void setSrc(ImageView v, int theme, boolean isReader) {
        if (null == v) {
            return;
        }
        if (!themeExists(theme)) {
            return;
        }
        if (isReader && ReadingManager.isNightModel()) { //只在阅读界面加载夜间模式
            // A color resource is set as the image, so the view shows a flat night color.
            v.setImageResource(R.color.read_theme_night);
        } else {
            if (theme == CUSTOM) {
                v.setImageDrawable(new ColorDrawable(SettingManager.getInstance()
                        .getReadThemeCostomColor()));
            } else {
                // This decodes or creates a new bitmap on every call. The night case has already
                // returned above, so isReader cannot change the result here.
                v.setImageBitmap(getThemeDrawable(theme, isReader));
            }
        }
    }

    private static int getThemeResColorId(int theme) {
        int resId = R.color.read_theme_white;
        switch (theme) {
            case NORMAL:
                resId = R.color.read_theme_white;
                break;
            case YELLOW:
                resId = R.color.read_theme_yellow;
                break;
            case GREEN:
                resId = R.color.read_theme_green;
                break;
            case GRAY:
                resId = R.color.read_theme_gray;
                break;
            case LEATHER:
            // LEATHER shares the default branch. The setters reach this method only for codes that
            // themeExists accepts and never for CUSTOM.
            default:
                resId = R.color.read_theme_yellow_2;
                break;
        }
        return resId;
    }

    private static int getThemeResId(int theme) {
        int resId = R.color.read_theme_white;
        switch (theme) {
            case NORMAL:
                resId = R.color.read_theme_white;
                break;
            case YELLOW:
                resId = R.color.read_theme_yellow;
                break;
            case GREEN:
                resId = R.color.read_theme_green;
                break;
            case GRAY:
                resId = R.color.read_theme_gray;
                break;
            // LEATHER and unknown codes get a drawable id, so the result is not always a color
            // resource.
            case LEATHER:
            default:
                resId = R.drawable.bigs_theme_leather;
                break;
        }
        return resId;
    }

    /**
     * The setters use this as a guard, so codes outside 0 to 5 leave the view unchanged.
     */
    public static boolean themeExists(int theme) {
        return theme == NORMAL ||
                theme == YELLOW ||
                theme == GREEN ||
                theme == LEATHER ||
                theme == GRAY ||
                theme == CUSTOM;
    }
}
