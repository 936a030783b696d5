/*
 * Static facade over the default SPUtils file. Each value sits under its own rm_-prefixed key:
 * primitives are stored directly, and objects are written as Gson JSON by putObject and read back
 * by getObject. When a key is missing, getters differ: some return a fresh bean or an empty list,
 * others return null, so callers need different null checks. Keyed families append an id or name
 * to a prefix, such as red dots, book city pages per channel and banners per type. Saving the ad
 * config also stamps the time that isAdTimeInterval measures from.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.cyleto.tengmz.maxsread.gather.entity.AdDataResp;
import com.cyleto.tengmz.maxsread.gather.entity.BannerResp;
import com.cyleto.tengmz.maxsread.gather.entity.BookCityResp;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.gather.entity.LastLoginInfo;
import com.cyleto.tengmz.maxsread.gather.entity.LoginBean;
import com.cyleto.tengmz.maxsread.gather.entity.MyChannelResp;
import com.cyleto.tengmz.maxsread.gather.entity.SdkConfigResp;
import com.cyleto.tengmz.maxsread.gather.entity.SysInitBean;
import com.cyleto.tengmz.maxsread.gather.entity.UserInfoResp;
import com.cyleto.tengmz.maxsread.gather.entity.WordsResp;
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's persistent state: account, reader switches, search words, home caches and ad
 * config. Values live in blankj's default SPUtils file; objects are stored as Gson JSON.
 */
public class ReadingManager {

    private static final String USER_TOKEN = "rm_user_token";
    private static final String USER_ALIAS = "rm_user_alias";
    private static final String USER_UID = "rm_user_uid";
    private static final String LOGIN_INFO = "rm_login_info";
    private static final String USER_INFO = "rm_user_info";
    private static final String LAST_LOGIN_INFO = "rm_last_login_info";
    private static final String CATE_SEX = "rm_cate_sex";
    private static final String HUAWEI_TOKEN = "rm_huawei_token";
    /**
     * Prefix joined with the caller's key. For example, key "mine" is stored as "rm_red_dot_mine".
     */
    private static final String RED_DOT = "rm_red_dot_";
    private static final String NIGHT_MODEL = "rm_night_model";
    private static final String FLIP_STYLE = "rm_flip_style";
    private static final String EYE_SHIELD = "rm_eye_shield";
    private static final String AUTO_BUY = "rm_auto_buy";
    private static final String KEEP_SCREEN_ON = "rm_keep_screen_on";
    private static final String SCREEN_ROTATION_LOCK = "rm_screen_rotation_lock";
    private static final String LINE_SPACE_RATIO = "rm_line_space_ratio";
    private static final String READ_FONT = "rm_read_font";
    private static final String CACHE_LAST_BOOK = "rm_cache_last_book";
    private static final String SEARCH_HOTS = "rm_search_hots";
    private static final String SEARCH_HISTORY = "rm_search_history";
    /**
     * Prefix joined with a channel id. For example, channel 5 is cached under
     * "rm_shucheng_cache_5".
     */
    private static final String SHUCHENG_CACHE = "rm_shucheng_cache_";
    private static final String BOOK_CITY_TITLE = "rm_book_city_title";
    /**
     * Prefix joined with the banner type id, one cached BannerResp per type.
     */
    private static final String BANNER = "rm_banner_";
    private static final String AD_CONFIG = "rm_ad_config";
    /**
     * Holds the System.currentTimeMillis() value of the last setAdConfig call.
     */
    private static final String AD_CONFIG_TIME = "rm_ad_config_time";
    private static final String SDK_CONFIG = "rm_sdk_config";
    private static final String SYS_INIT = "rm_sys_init";
    private static final String READ_TIME = "rm_read_time";
    private static final String SHELF_MODE = "rm_shelf_mode";
    private static final String AUDIO_HISTORY = "rm_audio_history";
    private static final String SHUJIA_LIST = "rm_shujia_list";

    /** 广告配置的缓存时长：过了这段时间才重新计数 */
    private static final long AD_CONFIG_INTERVAL = 30 * 60 * 1000L;

    /**
     * Every accessor goes through this, so all keys share the single default SPUtils file.
     */
    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    private static void putObject(String key, Object value) {
        // Gson turns a null value into the text null, which getObject parses back to null; getters
        // that substitute defaults then return those.
        sp().put(key, GsonUtils.toJson(value));
    }

    /**
     * Null when nothing is stored or the stored JSON no longer parses.
     */
    private static <T> T getObject(String key, Type type) {
        String json = sp().getString(key);
        // One check covers both a missing key and a blank stored string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any parse exception, for example JSON whose shape no longer matches the type, yields
            // null instead of reaching the caller.
            return GsonUtils.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getUserToken() {
        return sp().getString(USER_TOKEN, "");
    }

    public static void setUserToken(String token) {
        sp().put(USER_TOKEN, token);
    }

    public static String getUserAlias() {
        return sp().getString(USER_ALIAS, "");
    }

    public static void setUserAlias(String alias) {
        sp().put(USER_ALIAS, alias);
    }

    /**
     * Null until a user id has been saved.
     */
    public static Long getUserUid() {
        // Checks contains first because getLong alone would return a default number for a missing
        // key, which could pass for a real id. This way absence stays null.
        return sp().contains(USER_UID) ? sp().getLong(USER_UID) : null;
    }

    public static void setUid(long uid) {
        sp().put(USER_UID, uid);
    }

    public static LoginBean getLoginInfo() {
        LoginBean bean = getObject(LOGIN_INFO, LoginBean.class);
        // Never null: an absent or unreadable entry yields a new LoginBean.
        return bean == null ? new LoginBean() : bean;
    }

    public static void setLoginInfo(LoginBean loginBean) {
        putObject(LOGIN_INFO, loginBean);
    }

    public static UserInfoResp.UserInfo getUserInfo() {
        // Unlike getLoginInfo, this returns null when nothing is stored or parsing fails, so
        // callers must check.
        return getObject(USER_INFO, UserInfoResp.UserInfo.class);
    }

    public static void setUserInfo(UserInfoResp.UserInfo userInfo) {
        putObject(USER_INFO, userInfo);
    }

    public static LastLoginInfo getLastLoginInfo() {
        // Never null: falls back to a new LastLoginInfo when nothing readable is stored.
        LastLoginInfo info = getObject(LAST_LOGIN_INFO, LastLoginInfo.class);
        return info == null ? new LastLoginInfo() : info;
    }

    public static int getCateSex() {
        // Reads 1 while unset; hasSetCateSex is what tells a saved 1 apart from this default.
        return sp().getInt(CATE_SEX, 1);
    }

    public static void setCateSex(int sex) {
        sp().put(CATE_SEX, sex);
    }

    public static boolean hasSetCateSex() {
        return sp().contains(CATE_SEX);
    }

    public static String getHuaWeiToken() {
        return sp().getString(HUAWEI_TOKEN, "");
    }

    public static boolean getRedDotNotify(String key) {
        // An unset key reads false, so the flag is true only after setRedDotNotify(key, true).
        return sp().getBoolean(RED_DOT + key, false);
    }

    public static void setRedDotNotify(String key, boolean red) {
        sp().put(RED_DOT + key, red);
    }

    public static boolean isNightModel() {
        return sp().getBoolean(NIGHT_MODEL, false);
    }

    public static void setNightModel(boolean night) {
        sp().put(NIGHT_MODEL, night);
    }

    public static int getFlipStyle() {
        // The default is fetched from OpenUtils on each call and applies until a style is saved.
        return sp().getInt(FLIP_STYLE, OpenUtils.INSTANCE.getDefaultFlipStyle());
    }

    public static void setFlipStyle(int style) {
        sp().put(FLIP_STYLE, style);
    }

    public static boolean isEyeShield() {
        return sp().getBoolean(EYE_SHIELD, false);
    }

    public static void setEyeShield(boolean eyeShield) {
        sp().put(EYE_SHIELD, eyeShield);
    }

    public static boolean isAutoBuy() {
        return sp().getBoolean(AUTO_BUY, false);
    }

    public static void setAutoBuy(boolean autoBuy) {
        sp().put(AUTO_BUY, autoBuy);
    }

    public static boolean isKeepScreenOn() {
        return sp().getBoolean(KEEP_SCREEN_ON, false);
    }

    public static void setKeepScreenOn(boolean keepScreenOn) {
        sp().put(KEEP_SCREEN_ON, keepScreenOn);
    }

    public static boolean isScreenRotationLock() {
        return sp().getBoolean(SCREEN_ROTATION_LOCK, false);
    }

    public static void setScreenRotationLock(boolean lock) {
        sp().put(SCREEN_ROTATION_LOCK, lock);
    }

    public static float getLineSpaceRatio() {
        return sp().getFloat(LINE_SPACE_RATIO, 1.0f);
    }

    public static void setLineSpaceRatio(float ratio) {
        sp().put(LINE_SPACE_RATIO, ratio);
    }

    public static String getReadFont() {
        return sp().getString(READ_FONT, "");
    }

    public static void setReadFont(String font) {
        sp().put(READ_FONT, font);
    }

    public static void setCacheLastBook(Books.Book book) {
        putObject(CACHE_LAST_BOOK, book);
    }

    /**
     * Null until setSearchHots has stored a response.
     */
    public static WordsResp getSearchHots() {
        return getObject(SEARCH_HOTS, WordsResp.class);
    }

    public static void setSearchHots(WordsResp hots) {
        putObject(SEARCH_HOTS, hots);
    }

    /**
     * Newest word first; a new list each call.
     */
    public static List<String> getSearchHistory() {
        // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
        // List.class would lose to erasure.
        List<String> list = getObject(SEARCH_HISTORY, new TypeToken<List<String>>() {
        }.getType());
        // Gson builds a fresh ArrayList on each parse, and a missing entry gives a new empty one,
        // so callers may modify the result.
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * Puts the word at the head of the history; a word already there moves up instead of
     * showing twice.
     */
    public static void appendSearchHistory(String word) {
        // Null and empty words are ignored and nothing is written.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        List<String> list = getSearchHistory();
        // remove drops the first equal entry, so a repeated word moves to the front. For example,
        // [x, y, abc] plus "abc" becomes [abc, x, y].
        list.remove(word);
        list.add(0, word);
        putObject(SEARCH_HISTORY, list);
    }

    public static void deleteSearchHistory(String word) {
        List<String> list = getSearchHistory();
        // Writes back only when the word was present, so deleting an unknown word changes nothing.
        if (list.remove(word)) {
            putObject(SEARCH_HISTORY, list);
        }
    }

    public static void clearSearchHistory() {
        // Removing the key makes getSearchHistory return an empty list.
        sp().remove(SEARCH_HISTORY);
    }

    /**
     * An empty answer when the channel has no cached page yet.
     */
    public static BookCityResp getShuChengCache(int channelId) {
        // The key includes the channel id, so each channel's page is cached and read separately.
        BookCityResp resp = getObject(SHUCHENG_CACHE + channelId, BookCityResp.class);
        return resp == null ? new BookCityResp() : resp;
    }

    public static void setShuChengCache(BookCityResp resp, int channelId) {
        putObject(SHUCHENG_CACHE + channelId, resp);
    }

    public static MyChannelResp getBookCityTitleCache() {
        // Null when no title cache is stored or it fails to parse.
        return getObject(BOOK_CITY_TITLE, MyChannelResp.class);
    }

    public static void setBookCityTitleCache(MyChannelResp resp) {
        putObject(BOOK_CITY_TITLE, resp);
    }

    public static BannerResp getBanner(int typeId) {
        // Keyed by typeId; null when that type has nothing cached.
        return getObject(BANNER + typeId, BannerResp.class);
    }

    public static void setBanner(BannerResp resp, int typeId) {
        putObject(BANNER + typeId, resp);
    }

    public static AdDataResp getAdConfig() {
        return getObject(AD_CONFIG, AdDataResp.class);
    }

    public static void setAdConfig(AdDataResp resp) {
        // The timestamp is written only here, so isAdTimeInterval measures from the last saved
        // config.
        putObject(AD_CONFIG, resp);
        sp().put(AD_CONFIG_TIME, System.currentTimeMillis());
    }

    /**
     * True when no ad config is stored, or the stored one is older than AD_CONFIG_INTERVAL.
     */
    public static boolean isAdTimeInterval() {
        // The interval is 30 * 60 * 1000 ms, 30 minutes, and the test is strictly greater. With a
        // stamp at t, now = t + 1,800,000 gives false and t + 1,800,001 gives true. With no stamp,
        // the default 0 makes the difference the whole current epoch time.
        return System.currentTimeMillis() - sp().getLong(AD_CONFIG_TIME, 0L) > AD_CONFIG_INTERVAL;
    }

    public static SdkConfigResp.ResultBean getSdkConfig() {
        // Null until setSdkConfig has stored a config.
        return getObject(SDK_CONFIG, SdkConfigResp.ResultBean.class);
    }

    public static void setSdkConfig(SdkConfigResp.ResultBean config) {
        putObject(SDK_CONFIG, config);
    }

    public static void setSysInitBean(SysInitBean bean) {
        // Stores the whole init payload, nested config and user info included, as one JSON string.
        putObject(SYS_INIT, bean);
    }

    /**
     * 本周阅读时长
     */
    public static void setReadtime(Integer readtime) {
        // SPUtils has no Integer overload, so the value is unboxed to the int one, and the caller
        // must pass a non-null value.
        sp().put(READ_TIME, readtime);
    }

    /**
     * "grid" for covers, anything else for the list.
     */
    public static String getShelfMode() {
        return sp().getString(SHELF_MODE, "grid");
    }

    public static void setShelfMode(String mode) {
        sp().put(SHELF_MODE, mode);
    }

    public static List<Books.Book> getAudioHistory() {
        // Same TypeToken pattern as the search history; a missing entry gives a new empty list.
        List<Books.Book> list = getObject(AUDIO_HISTORY, new TypeToken<List<Books.Book>>() {
        }.getType());
        return list == null ? new ArrayList<Books.Book>() : list;
    }

    public static List<Books.Book> getShuJiaList() {
        List<Books.Book> list = getObject(SHUJIA_LIST, new TypeToken<List<Books.Book>>() {
        }.getType());
        return list == null ? new ArrayList<Books.Book>() : list;
    }

    public static void setShuJiaList(List<Books.Book> list) {
        // Replaces the whole stored list; after removeShuJiaList, getShuJiaList returns an empty
        // list.
        putObject(SHUJIA_LIST, list);
    }

    public static void removeShuJiaList() {
        sp().remove(SHUJIA_LIST);
    }
}
