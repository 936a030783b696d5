package com.cyleto.tengmz.maxsread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.cyleto.tengmz.maxsread.mutils.manager.samemg.HistoryManager;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome.BookHomeFragment;
import com.cyleto.tengmz.maxsread.pageui.activitys.readhistory.ReadHistoryAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.splash.SplashAt;

import backend.Backend;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Launcher paths: splash to main, switching tabs, and the history screen's link back to book city.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * One backend serves the whole class, and its state is reset after each test so that no test
     * leaves answers for the next.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Resets the backend's state after every test.
     */
    @After
    public void resetBackend() {
        Backend.reset();
    }

    private static MainAt launchToMain() throws Exception {
        Activity splash = Launch.launcher();
        assertTrue(splash instanceof SplashAt);
        return Launch.next(splash, MainAt.class, 10_000);
    }

    /**
     * The fragment at index must be the only one that is both added and not hidden.
     */
    private static void assertShown(MainAt main, int index) {
        List<Fragment> fragments = main.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            assertEquals("fragment " + i + " shown", i == index, fragments.get(i).isAdded() && !fragments.get(i).isHidden());
        }
    }

    @Test
    public void launcherReachesMainWithBookCityShowing() throws Exception {
        MainAt main = launchToMain();
        assertTrue(main.getFragments().get(0) instanceof BookHomeFragment);
        assertShown(main, 0);
        assertSame(main.findViewById(R.id.tab1), main.getCurrentTab());
    }

    @Test
    public void tabClickSwitchesTheShownFragment() throws Exception {
        MainAt main = launchToMain();
        main.findViewById(R.id.tab2).performClick();
        // Fragment transactions are committed on the main looper, so the switch shows only after
        // this wait.
        Launch.idleUntil(() -> false, 200);
        assertShown(main, 1);
        assertSame(main.findViewById(R.id.tab2), main.getCurrentTab());
    }

    @Test
    public void goToBookCityFromHistorySelectsBookCity() throws Exception {
        MainAt main = launchToMain();
        main.findViewById(R.id.tab3).performClick();
        Launch.idleUntil(() -> false, 200);
        assertShown(main, 2);

        HistoryManager.INSTANCE.hardDeleteAll(); // books read by other tests in this sandbox
        ReadHistoryAt history = Robolectric.buildActivity(ReadHistoryAt.class).setup().get();
        // With the history empty, the screen shows its go-to-bookstore link; it may take up to 3 s
        // to appear.
        assertTrue(Launch.idleUntil(() -> history.findViewById(R.id.tv_go_bookstore).isShown(), 3_000));
        // One click must both finish the history screen and switch the main screen, already
        // running, to book city.
        history.findViewById(R.id.tv_go_bookstore).performClick();
        Launch.idleUntil(() -> false, 200);
        assertTrue(history.isFinishing());
        assertShown(main, 0);
        assertSame(main.findViewById(R.id.tab1), main.getCurrentTab());
    }
}
