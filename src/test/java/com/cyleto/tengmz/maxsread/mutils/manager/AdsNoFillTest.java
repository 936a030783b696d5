/*
 * Runs the real app under Robolectric against the local backend server, whose ad positions and SDK
 * codes point at ad networks that never fill, and checks that each ad flow still moves on. The
 * server is started once for the class and reset after every test, so coins, purchases and ad-free
 * time from one test never carry into the next. Each test first goes from the launcher to MainAt
 * so that the system init and ad configuration are fetched and stored. It then drives one flow:
 * the splash, a reader banner, or a reward video opened from the reader. The reader tests open
 * ReadBookAt on book 1001 with read() and wait for the wanted page with page().
 */
package com.cyleto.tengmz.maxsread.mutils.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.gather.entity.RewardVideoEvent;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager;
import com.cyleto.tengmz.maxsread.mutils.manager.wek.AdManagerWek;
import com.cyleto.tengmz.maxsread.mutils.utils.ScreenUtils;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.BaseReadView;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.SplashAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.TimeView;
import com.cyleto.tengmz.maxsread.pageui.activitys.videoad.RewardVideoActivity;
import com.cyleto.tengmz.maxsread.pageui.bdialog.ReadStartAdDialog;

import backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad flows with stand-in SDKs that never fill. The app runs as after its first start (ads are
 * off on the first one); OpenUtils reads that flag once per class loader, so this class asks for
 * a sandbox of its own (the instrumented package makes its configuration differ).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdsNoFillTest.ReturningUserApp.class,
        instrumentedPackages = "com.cyleto.tengmz.maxsread.mutils.manager.max")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsNoFillTest {

    /** The real app, with the first-launch flag already cleared as the main screen leaves it. */
    public static class ReturningUserApp extends BApp {
        @Override
        public void onCreate() {
            // The flag is written with commit, which is synchronous, and before super.onCreate, so
            // the app's start-up already finds it cleared.
            getSharedPreferences("spUtils", MODE_PRIVATE).edit().putBoolean("firstlaunch", false).commit();
            super.onCreate();
        }
    }

    /**
     * Keeps the last RewardVideoEvent posted on the default EventBus, delivered on the main
     * thread.
     */
    public static class RewardListener {
        RewardVideoEvent event;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReward(RewardVideoEvent event) {
            this.event = event;
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        // Later calls in the same JVM reuse the running server, and a sandbox copy that finds the
        // port taken passes its commands on over HTTP.
        Backend.start();
    }

    @After
    public void resetBackend() {
        // Replaces the whole run state, which also turns off the offline mode and restores the
        // default pay type.
        Backend.reset();
    }

    @Test
    public void splashGoesOnToMainWhenTheOpenAdDoesNotFill() throws Exception {
        // a first start fetches the ad positions and SDK codes and keeps them
        Launch.next(Launch.launcher(), MainAt.class, 10_000);

        // the next start shows position "1", AdMob's open-app ad, which does not fill
        Activity splash = Launch.launcher();
        assertTrue(splash instanceof SplashAt);
        long start = SystemClock.uptimeMillis();
        Launch.started(splash, MainAt.class, 10_000);
        // The splash must hand over within 3 seconds of the second launch even though its open ad
        // never fills.
        assertTrue(SystemClock.uptimeMillis() - start <= 3_000);
        // it waited for the ad: the countdown of the no-ad path never showed
        assertEquals(View.GONE, Launch.find(splash.getWindow().getDecorView(), TimeView.class).getVisibility());
    }

    @Test
    public void aVungleBannerThatDoesNotFillTellsItsCaller() throws Exception {
        MainAt main = Launch.next(Launch.launcher(), MainAt.class, 10_000);
        String[] error = {null};
        // In the SDK configuration, position "4" maps to the Vungle banner key.
        AdManagerWek.INSTANCE.loadReadBanner(new FrameLayout(main), "4", 60, new AdService.BannerListener() {
            public void onAdLoaded() {}
            public void onAdError(int code, String msg) { error[0] = msg; }
            public void onAdClick() {}
            public void onAdClose() {}
        });
        assertTrue(Launch.idleUntil(() -> error[0] != null, 2_000));
        assertEquals("No advertisements are available to serve", error[0]);
    }

    /** The reader at a chapter of book 1001; chapter 4 is a paid one. */
    private static ReadBookAt read(Activity from, int chapter) {
        Books.Book book = new Books.Book();
        book.book_id = 1001;
        book.book_name = "星海归途";
        // setup() takes the reader through create, start and resume before the test looks for its
        // page.
        return Robolectric.buildActivity(ReadBookAt.class, Launch.reader(from, book, chapter)).setup().get();
    }

    private static BaseReadView page(ReadBookAt reader, String text) {
        FrameLayout container = reader.findViewById(R.id.flReadWidget);
        // String.valueOf turns a null headline into "null", so a page that has not finished
        // loading fails the check instead of throwing.
        assertTrue("no page with " + text, Launch.idleUntil(() -> container.getChildCount() > 0
                && String.valueOf(((BaseReadView) container.getChildAt(0)).getHeadLine()).contains(text), 5_000));
        return (BaseReadView) container.getChildAt(0);
    }

    @Test
    public void theReadersFreeAdVideoClosesAndGrantsAdFreeTimeWhenNoAdFills() throws Exception {
        MainAt main = Launch.next(Launch.launcher(), MainAt.class, 10_000);
        RewardListener listener = new RewardListener();
        EventBus.getDefault().register(listener);
        try {
            // the purchase page's fourth button, after buy, auto-buy and buy more: "看视频免广告"
            ReadBookAt reader = read(main, 4);
            BaseReadView view = page(reader, "本章为付费章节");
            float line = SettingManager.getInstance().getReadFontSize() * (1 + 0.5f * ReadingManager.getLineSpaceRatio());
            // This is the y of the fourth button, taken 0.7 line into its row below the first
            // three rows, each 1.4 lines plus a third of a line. For example, with line = 72 px,
            // three rows are 3 × 124.8 = 374.4 px, and the tap lands 50.4 px into the fourth,
            // below the half height plus 28 dp.
            float y = view.getHeight() / 2f + ScreenUtils.dpToPxInt(28) + 3 * (line * 1.4f + line / 3) + line * 0.7f;
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, y, 0));
            // The down and up come 50 ms apart at the same point, so the page sees a tap rather
            // than a drag.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, y, 0));
            Intent intent = Launch.started(reader, RewardVideoActivity.class, 1_000);
            // Position "10" is the ad-free reward video in the ad configuration.
            assertEquals("10", intent.getStringExtra("adpos"));
            ActivityController<RewardVideoActivity> video = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup();
            // Without a fill, the video activity finishes on its own, and the test allows it up to
            // 7 seconds.
            assertTrue(Launch.idleUntil(() -> video.get().isFinishing(), 7_000));
            // The test runs the activity through pause, stop and destroy before it waits for the
            // reward event.
            video.pause().stop().destroy();

            assertTrue(Launch.idleUntil(() -> listener.event != null, 5_000));
            assertTrue(listener.event.getStartOrEnd());
            assertEquals(0, listener.event.getFlag());
            // Ad-free time is counted in seconds, so the end time is compared with the current
            // time divided by 1000.
            assertTrue(BApp.getInstance().getFreeAdEndTime() > System.currentTimeMillis() / 1000);
        } finally {
            // The listener is unregistered in finally, so a failed assertion does not leave it on
            // the shared default bus.
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void theReadStartDialogsVideoButtonStartsItsVideo() throws Exception {
        MainAt main = Launch.next(Launch.launcher(), MainAt.class, 10_000);
        // the start ad's timer and reading allowance, begun on the second launch, have run out
        SPUtils.getInstance().remove("readStartAd");
        // With both keys removed, the read-start ad is due again when the reader moves to another
        // chapter.
        SPUtils.getInstance().remove("readStartAdRealReadTime");
        ReadBookAt reader = read(main, 1);
        page(reader, "第1章的故事");
        reader.findViewById(R.id.tvNextChapter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReadStartAdDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_start_ad_video).performClick();
        // Position "103" is one of the reward-video positions in the ad configuration.
        assertEquals("103", Launch.started(reader, RewardVideoActivity.class, 1_000).getStringExtra("adpos"));
    }
}
