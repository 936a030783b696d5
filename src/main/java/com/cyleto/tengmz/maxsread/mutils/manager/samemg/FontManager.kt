/*
 * Keeps the reader's chosen font key through ReadingManager and turns keys into Typeface objects
 * for display. Keys are the string constants below: getName maps them to display labels, and
 * getFontData offers only the first two as choices. isExist and loadFont both treat XITONG and
 * SIYUAN_HEITI as built in, and look up every other key through FileUtils.getFontFile. Typefaces
 * built from files or styles are kept in the nullable fields and reused on later calls.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg

import android.graphics.Typeface
import android.text.TextUtils
import com.cyleto.tengmz.maxsread.gather.entity.FontData
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils

object FontManager {
    /**
     * Per-font cache filled by loadFont. ht holds the SIYUAN_HEITI typeface, and the other fields
     * hold fonts read from files. A null field means the font is not loaded yet or its file was
     * absent last time.
     */
    var hksn: Typeface? = null
    var ht: Typeface? = null
    var mw: Typeface? = null
    var wqy: Typeface? = null
    var xk: Typeface? = null
    var xs: Typeface? = null
    var yp: Typeface? = null
    var zy: Typeface? = null

    val XITONG = "XITONG"
    val SIYUAN_HEITI = "SIYUAN_HEITI"
    val FANGZHENG_XINKAI = "FANGZHENG_XINKAI"
    val FANGZHENG_XINSONG = "FANGZHENG_XINSONG"
    val FANGZHENG_ZHUNYUAN = "FANGZHENG_ZHUNYUAN"
    val YAPI = "YAPI"
    val MIAOWU = "MIAOWU"
    val WENQUANYI = "WENQUANYI"
    val HUAKANGSHAONV = "HUAKANGSHAONV"

    fun getCurrentFont(): String {
        val font = ReadingManager.getReadFont()
        // TextUtils.isEmpty is true for null as well as an empty string, so an unset preference
        // reads as XITONG.
        if (TextUtils.isEmpty(font)) {
            return XITONG
        }
        return font
    }

    fun getFontData(): List<FontData> {
        // Only XITONG and SIYUAN_HEITI are listed, which are the two keys that need no font file.
        val data = ArrayList<FontData>()
        data.add(FontData(getName(XITONG), XITONG))
        data.add(FontData(getName(SIYUAN_HEITI), SIYUAN_HEITI))
        return data
    }

    fun getName(font: String): String {
        // Any key not matched below, including an unknown one, falls back to the same label as
        // XITONG.
        var name = "系统字体"
        if (font == XITONG) {
            name = "系统字体"
        } else if (font == SIYUAN_HEITI) {
            name = "思源黑体"
        } else if (font == FANGZHENG_XINKAI) {
            name = "方正新楷"
        } else if (font == FANGZHENG_XINSONG) {
            name = "方正新宋"
        } else if (font == FANGZHENG_ZHUNYUAN) {
            name = "方正准圆体"
        } else if (font == YAPI) {
            name = "雅痞体"
        } else if (font == MIAOWU) {
            name = "方正喵呜体"
        } else if (font == WENQUANYI) {
            name = "文泉驿微米黑"
        } else if (font == HUAKANGSHAONV) {
            name = "华康少女"
        }
        return name
    }

    fun isExist(font: String): Boolean {
        // Built-in keys count as present without a file. For other keys, a null result from
        // FileUtils.getFontFile counts as missing.
        if (font == XITONG || font == SIYUAN_HEITI) {
            return true
        } else {
            val file = FileUtils.getFontFile(font)
            if (file != null) {
                return file.exists()
            } else {
                return false
            }
        }
    }

    /**
     * Compares against getCurrentFont(), so passing XITONG is true whenever nothing has been stored.
     */
    fun isSelected(font: String): Boolean {
        return getCurrentFont().equals(font)
    }

    fun setCurrentFont(font: String) {
        ReadingManager.setReadFont(font)
    }

    /**
     * The callback runs at most once, synchronously, and only when a typeface was obtained. If a
     * file font's file is absent or the key is not recognised, typeface stays null and the
     * callback is skipped. For example, loadFont(YAPI) with no file leaves yp null, so the next
     * call tries the file again.
     */
    fun loadFont(font: String, callback: (Typeface) -> Unit) {
        var typeface: Typeface? = null
        try {
            if (font.equals(XITONG)) {
                typeface = Typeface.DEFAULT
            } else if (font.equals(SIYUAN_HEITI)) {
                if (ht == null) {
                    // Uses a bold variant of the platform sans-serif face rather than a font file.
                    ht = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
                }
                typeface = ht
            } else if (font.equals(FANGZHENG_XINKAI)) {
                if (xk == null) {
                    val file = FileUtils.getFontFile(font)
                    if (file != null && file.exists()) {
                        xk = Typeface.createFromFile(file)
                    }
                }
                typeface = xk
            } else if (font.equals(FANGZHENG_XINSONG)) {
                if (xs == null) {
                    val file = FileUtils.getFontFile(font)
                    if (file != null && file.exists()) {
                        xs = Typeface.createFromFile(file)
                    }
                }
                typeface = xs
            } else if (font.equals(FANGZHENG_ZHUNYUAN)) {
                if (zy == null) {
                    val file = FileUtils.getFontFile(font)
                    if (file != null && file.exists()) {
                        zy = Typeface.createFromFile(file)
                    }
                }
                typeface = zy
            } else if (font.equals(YAPI)) {
                if (yp == null) {
                    val file = FileUtils.getFontFile(font)
                    if (file != null && file.exists()) {
                        yp = Typeface.createFromFile(file)
                    }
                }
                typeface = yp
            } else if (font.equals(MIAOWU)) {
                if (mw == null) {
                    val file = FileUtils.getFontFile(font)
                    if (file != null && file.exists()) {
                        mw = Typeface.createFromFile(file)
                    }
                }
                typeface = mw
            } else if (font.equals(WENQUANYI)) {
                if (wqy == null) {
                    val file = FileUtils.getFontFile(font)
                    if (file != null && file.exists()) {
                        wqy = Typeface.createFromFile(file)
                    }
                }
                typeface = wqy
            } else if (font.equals(HUAKANGSHAONV)) {
                if (hksn == null) {
                    val file = FileUtils.getFontFile(font)
                    if (file != null && file.exists()) {
                        hksn = Typeface.createFromFile(file)
                    }
                }
                typeface = hksn

            }
        } catch (e: Exception) {
            // If creating a typeface throws, the platform default is delivered instead of nothing.
            typeface = Typeface.DEFAULT
        }
        if (null != typeface) {
            callback(typeface)
        }
    }
}
