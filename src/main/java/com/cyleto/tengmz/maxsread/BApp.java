package com.cyleto.tengmz.maxsread;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;
import com.cyleto.tengmz.maxsread.gather.entity.AdDataResp;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.gather.entity.RecreateReadEvent;
import com.cyleto.tengmz.maxsread.gather.entity.SysInitBean;
import com.cyleto.tengmz.maxsread.mutils.manager.AdManager;
import com.cyleto.tengmz.maxsread.mutils.manager.admob.AppOpenAdManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The application: holds the process-wide state (system config, ad config, shelf, coins, ad-free
 * time) and runs the inits at start.
 */
public class BApp extends Application {
    public static BApp instance;
    /**
     * One instance for the whole process, made in onCreate.
     */
    public static AppOpenAdManager getAppOpenAdManager;
    public static boolean isVip = false;

    private SysInitBean sysInitBean;
    // Ad positions by number; also read as adConfig and adInfoMap.
    private HashMap<String, AdDataResp.InfoBean> adBeans = new HashMap<>();
    // Books on the shelf; also read as bookshelfList and getShelfBooks().
    private List<Books.Book> shuJiaList = new ArrayList<>();
    // The app is in the foreground, so ads may refresh; also read as isForeground.
    private boolean adRefreshEnabled = true;
    // Coin balance; also read as coin2.
    private long coin;
    // End of the ad-free time in epoch seconds; also read as freeTime.
    private long freeAdEndTime;
    // A chapter ad every this many chapters read.
    private int adChapterCount = 5;

    public static BApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate and the inits, so code run by them can already reach
        // getInstance.
        instance = this;
        super.onCreate();
        Utils.init(this);
        getAppOpenAdManager = new AppOpenAdManager(this);
        UserManager.INSTANCE.init();
        AdManager.INSTANCE.init(this);
    }

    /**
     * Stores the reader's night mode and has the reader rebuild its pages in it.
     */
    public static void setNightMode(boolean night) {
        // Stored before the event is posted, so the rebuilt pages read the new mode.
        ReadingManager.setNightModel(night);
        EventBus.getDefault().post(new RecreateReadEvent());
    }

    public SysInitBean getSysInitBean() {
        return sysInitBean;
    }

    /**
     * Replaces the config as a whole; getSysInitBean returns null until this first runs.
     */
    public void applySysInit(SysInitBean sysInitBean) {
        this.sysInitBean = sysInitBean;
    }

    public HashMap<String, AdDataResp.InfoBean> getAdBeans() {
        return adBeans;
    }

    /**
     * Replaces the whole map. The getters hand out the map itself, so a caller still holding the
     * old one keeps seeing the old positions.
     */
    public void setAdBeans(HashMap<String, AdDataResp.InfoBean> adBeans) {
        this.adBeans = adBeans;
    }

    public HashMap<String, AdDataResp.InfoBean> getAdConfig() {
        return adBeans;
    }

    public HashMap<String, AdDataResp.InfoBean> getAdInfoMap() {
        return adBeans;
    }

    /**
     * All three getters return the same list, so a change made through one is seen through the
     * others.
     */
    public List<Books.Book> getShuJiaList() {
        return shuJiaList;
    }

    public List<Books.Book> getBookshelfList() {
        return shuJiaList;
    }

    public List<Books.Book> getShelfBooks() {
        return shuJiaList;
    }

    public boolean isAdRefreshEnabled() {
        return adRefreshEnabled;
    }

    public void setAdRefreshEnabled(boolean adRefreshEnabled) {
        this.adRefreshEnabled = adRefreshEnabled;
    }

    public boolean isForeground() {
        return adRefreshEnabled;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getCoin2() {
        return coin;
    }

    public long getFreeAdEndTime() {
        return freeAdEndTime;
    }

    public void setFreeAdEndTime(long freeAdEndTime) {
        this.freeAdEndTime = freeAdEndTime;
    }

    public long getFreeTime() {
        return freeAdEndTime;
    }

    private String channel;

    /**
     * The channel from the manifest meta-data MTA_CHANNEL, "guan" when it cannot be read; read once,
     * as every request's headers carry it.
     */
    public String getChannel() {
        // Cached after the first read. A missing MTA_CHANNEL key leaves it null, so the manifest
        // is read again on the next call.
        if (channel == null) {
            try {
                ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                channel = ai.metaData.getString("MTA_CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                // Fallback when the package info cannot be found.
                channel = "guan";
            }
        }
        return channel;
    }

    public int getAdChapterCount() {
        return adChapterCount;
    }
}
