package com.cyleto.tengmz.maxsread.mutils.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.gather.entity.RewardVideoEvent;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.SplashAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.TimeView;
import com.cyleto.tengmz.maxsread.pageui.activitys.videoad.RewardVideoActivity;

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

/**
 * The ad flows with stand-in SDKs that never fill. The app runs as after its first start (ads are
 * off on the first one); OpenUtils reads that flag once per class loader, so this class asks for
 * a sandbox of its own (the instrumented package makes its configuration differ).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AdsNoFillTest.ReturningUserApp.class,
        instrumentedPackages = "com.cyleto.tengmz.maxsread.mutils.manager.max")
public class AdsNoFillTest {

    /** The real app, with the first-launch flag already cleared as the main screen leaves it. */
    public static class ReturningUserApp extends BApp {
        @Override
        public void onCreate() {
            getSharedPreferences("spUtils", MODE_PRIVATE).edit().putBoolean("firstlaunch", false).commit();
            super.onCreate();
        }
    }

    public static class RewardListener {
        RewardVideoEvent event;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReward(RewardVideoEvent event) {
            this.event = event;
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void resetBackend() {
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
        assertTrue(SystemClock.uptimeMillis() - start <= 3_000);
        // it waited for the ad: the countdown of the no-ad path never showed
        assertEquals(View.GONE, Launch.find(splash.getWindow().getDecorView(), TimeView.class).getVisibility());
    }

    @Test
    public void rewardVideoClosesAndPostsItsResultWhenNoAdFills() throws Exception {
        MainAt main = Launch.next(Launch.launcher(), MainAt.class, 10_000);
        RewardListener listener = new RewardListener();
        EventBus.getDefault().register(listener);
        try {
            // the reader's "free of ads" entry
            RewardVideoActivity.Companion.start(main, "10", 1001);
            ActivityController<RewardVideoActivity> video = Robolectric.buildActivity(RewardVideoActivity.class,
                    Launch.started(main, RewardVideoActivity.class, 1_000)).setup();
            assertTrue(Launch.idleUntil(() -> video.get().isFinishing(), 7_000));
            video.pause().stop().destroy();

            assertTrue(Launch.idleUntil(() -> listener.event != null, 5_000));
            assertTrue(listener.event.getStartOrEnd());
            assertEquals(0, listener.event.getFlag());
            assertTrue(BApp.getInstance().getFreeAdEndTime() > System.currentTimeMillis() / 1000);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
