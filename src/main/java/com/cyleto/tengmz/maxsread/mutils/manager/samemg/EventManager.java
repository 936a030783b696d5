/*
 * Gives static one-line helpers that build event objects and post them on one of two buses.
 * Account, login, red-dot and shelf-update events go to the app's own rxbus EventBus, and all the
 * others go to greenrobot's EventBus. A subscriber must register on the same bus the event is
 * posted to, or it never receives the event. None of the methods keep state of their own.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

import com.cyleto.tengmz.maxsread.gather.entity.AccChangeEvent;
import com.cyleto.tengmz.maxsread.gather.entity.ChangeScPageEvent;
import com.cyleto.tengmz.maxsread.gather.entity.ChannelBean;
import com.cyleto.tengmz.maxsread.gather.entity.FontDownloadEvent;
import com.cyleto.tengmz.maxsread.gather.entity.LoginInOrOutEvent;
import com.cyleto.tengmz.maxsread.gather.entity.RecreateReadEvent;
import com.cyleto.tengmz.maxsread.gather.entity.RedDotFlagEvent;
import com.cyleto.tengmz.maxsread.gather.entity.RefreshCoinEvent;
import com.cyleto.tengmz.maxsread.gather.entity.RefreshCollectionListEvent;
import com.cyleto.tengmz.maxsread.gather.entity.ShareSuccessEvent;
import com.cyleto.tengmz.maxsread.gather.entity.ShowChapterAdEvent;
import com.cyleto.tengmz.maxsread.gather.entity.UpdateShuJiaEvent;
import com.cyleto.tengmz.maxsread.gather.entity.UpdateTabEvent;
import com.cyleto.tengmz.maxsread.gather.entity.UpgradeDownloadEvent;
import com.cyleto.tengmz.maxsread.gather.entity.UpgradeFailEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * EventManager
 */

public class EventManager {

    public static void postAccChangeEvent(String uid) {
        // Posted on the rxbus bus, not greenrobot, so only rxbus subscribers get this event.
        com.cyleto.tengmz.maxsread.core.rxbus.EventBus.getDefault().post(new AccChangeEvent(uid));
    }


    public static void postChangeScPageEvent(int page) {
        EventBus.getDefault().post(new ChangeScPageEvent(page));
    }


    public static void postFontDownloadProgress(String font, int progress) {
        EventBus.getDefault().post(new FontDownloadEvent(font, progress));
    }

    public static void postLoginEvent(boolean isLogin) {
        com.cyleto.tengmz.maxsread.core.rxbus.EventBus.getDefault().post(new LoginInOrOutEvent(isLogin));
    }


    public static void postRecreateReadEvent() {
        EventBus.getDefault().post(new RecreateReadEvent());
    }


    public static void postRedDotFlagEvent(String key, boolean red) {
        // Stores the flag through ReadingManager before posting, so the stored value is already
        // updated by the time subscribers are notified.
        ReadingManager.setRedDotNotify(key, red);
        com.cyleto.tengmz.maxsread.core.rxbus.EventBus.getDefault().post(new RedDotFlagEvent(key, red));
    }

    public static void postRefreshCoinEvent() {
        EventBus.getDefault().post(new RefreshCoinEvent());
    }

    public static void refreshCollectionList() {
        EventBus.getDefault().post(new RefreshCollectionListEvent());
    }

    public static void postShareSuccessEvent() {
        EventBus.getDefault().post(new ShareSuccessEvent());
    }

    public static void postShowChapterAdEvent(String flag) {
        EventBus.getDefault().post(new ShowChapterAdEvent(flag));
    }

    public static void postUpgradeFailEvent(UpgradeFailEvent event) {
        // Posts the caller's event object unchanged, without building a new one.
        EventBus.getDefault().post(event);
    }

    public static void postUpgradeDownloadEvent(UpgradeDownloadEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void postUpdateShuJiaEvent() {
        // The no-argument form posts a shelf update with no book id. The overload below carries
        // the book id and whether the book was removed.
        com.cyleto.tengmz.maxsread.core.rxbus.EventBus.getDefault().post(new UpdateShuJiaEvent());
    }

    public static void postUpdateShuJiaEvent(int bookId, boolean remove) {
        com.cyleto.tengmz.maxsread.core.rxbus.EventBus.getDefault().post(new UpdateShuJiaEvent(bookId, remove));
    }

    public static void postUpdateTabEvent(List<ChannelBean> list) {
        EventBus.getDefault().post(new UpdateTabEvent(list));
    }
}
