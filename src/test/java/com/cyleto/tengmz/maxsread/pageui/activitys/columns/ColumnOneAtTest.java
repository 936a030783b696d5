/*
 * Drives a column screen end to end against the Backend server, which is started once for the
 * class and reset after each test. The test opens the main screen from the launcher, then opens
 * column 104 through ColumnOneAt.LAUNCHER. It waits for the list's adapter to hold 4, then 8, then
 * 9 books as loadMore asks for further pages. A last request is refused once the list has ended.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.columns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import backend.Backend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A column opens with its name and first page of books; asking for more brings the next page, and
 * an empty page ends the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnOneAtTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void resetBackend() {
        Backend.reset();
    }

    /** Asks for more once the list has settled from its last load. */
    private static boolean loadMore(SmartRefreshLayout refresh) {
        // The wait's result is ignored, so after 2 seconds the load is asked for anyway. Waiting
        // for RefreshState.None first keeps autoLoadMore from being called while the previous load
        // is still finishing. The returned flag tells whether the layout started a new load.
        Launch.idleUntil(() -> refresh.getState() == RefreshState.None, 2_000);
        return refresh.autoLoadMore();
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0 books, so the idle waits below can poll before
        // the first page is bound.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aColumnPagesThroughItsBooks() throws Exception {
        Activity from = Launch.launcher();
        // The main screen is started from the launcher before the column is opened from that same
        // launcher activity.
        Launch.started(from, MainAt.class, 10_000);
        ColumnOneAt.LAUNCHER.start(from, 104);
        ColumnOneAt column = Launch.next(from, ColumnOneAt.class, 2_000);
        View page = column.findViewById(R.id.container);
        assertTrue("no list", Launch.idleUntil(() -> Launch.find(page, RecyclerView.class) != null, 2_000));
        RecyclerView books = Launch.find(page, RecyclerView.class);
        SmartRefreshLayout refresh = Launch.find(page, SmartRefreshLayout.class);
        // Counts trace the paging: 4 after the first load and 8 after the second. The third load
        // brings a single book, for 9. After that, autoLoadMore returns false.
        assertTrue("first page never came", Launch.idleUntil(() -> count(books) == 4, 5_000));
        assertEquals("猜你喜欢", ((TextView) column.findViewById(R.id.tv_title_center)).getText().toString());

        assertTrue(loadMore(refresh));
        assertTrue("second page never came", Launch.idleUntil(() -> count(books) == 8, 5_000));

        assertTrue(loadMore(refresh));
        assertTrue("the end never came", Launch.idleUntil(() -> count(books) == 9, 5_000));
        // A false result here means the layout would not start another load once the list has
        // ended.
        assertFalse(loadMore(refresh));
    }
}
