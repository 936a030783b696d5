/*
 * Drives the search activity under Robolectric against the Backend started once for the class. The
 * first test reaches the search page from the main activity's search entry and enters keywords
 * through the input field's IME search action. It then reads book titles straight from the result
 * adapter to check title search, author search, paging and an empty result. The second test builds
 * the search activity on its own and checks that a blank keyword fills nothing. Waits go through
 * Launch.idleUntil with a condition and a limit in milliseconds, and the test asserts the boolean
 * it returns wherever the wait must succeed.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Search opened from the book city: a title word and an author name list the stand-in's matching
 * books page by page, and a blank keyword sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BsearchAtTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Keeps only rows whose item type is 1, so rows of any other type never count toward the
     * titles. The cast fails if the list holds some other adapter.
     */
    private static List<String> bookNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        BsearchResultAdp adapter = (BsearchResultAdp) list.getAdapter();
        for (BsearchResultEntity row : adapter.getData()) {
            if (row.getItemType() == 1) names.add(row.getBook().book_name);
        }
        return names;
    }

    /**
     * Sets the whole text at once, then fires IME_ACTION_SEARCH on the field the way a keyboard's
     * search key would submit it.
     */
    private static void searchFor(BsearchAt search, String keyword) {
        EditText input = search.findViewById(R.id.mSearchInputView);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsMatchingBooksByTitleAndByAuthor() throws Exception {
        Activity main = Launch.next(Launch.launcher(), MainAt.class, 10_000);
        // Waits until the main activity's view tree holds the search entry before clicking it,
        // since the click needs a non-null view.
        assertTrue(Launch.idleUntil(() -> main.findViewById(R.id.tvSearch) != null, 5_000));
        main.findViewById(R.id.tvSearch).performClick();
        BsearchAt search = Launch.next(main, BsearchAt.class, 2_000);
        RecyclerView results = search.findViewById(R.id.mRstRv);

        searchFor(search, "星海");
        assertTrue("no title results", Launch.idleUntil(() -> bookNames(results).contains("星海归途"), 5_000));
        // Requires exactly one row, not just that the expected title is among the results.
        assertEquals(1, bookNames(results).size());

        ((CheckBox) search.findViewById(R.id.mAuthor)).setChecked(true);
        // With the author checkbox ticked, the same input field searches by author name.
        searchFor(search, "林远舟");
        assertTrue("no author results", Launch.idleUntil(() -> bookNames(results).equals(List.of("星海归途")), 5_000));

        // The stand-in serves one book a page: pulling up loads the next, and a page past the end
        // stops loading with a toast.
        SmartRefreshLayout refresh = search.findViewById(R.id.mSmartRefreshLayout);
        refresh.autoLoadMore();
        assertTrue("no second page", Launch.idleUntil(() -> bookNames(results).size() == 2, 5_000));
        assertEquals(List.of("星海归途", "长街灯火"), bookNames(results));
        // Lets the first load-more return to RefreshState.None before starting another; this
        // wait's result is not asserted.
        Launch.idleUntil(() -> refresh.getState() == RefreshState.None, 2_000);
        refresh.autoLoadMore();
        assertTrue("no end of list", Launch.idleUntil(() -> "已经到底部了".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        // The page past the end adds no rows, so the count stays at the two already shown.
        assertEquals(2, bookNames(results).size());

        // A search that finds nothing empties the list, and pulling it down ends its refresh
        searchFor(search, "无此作者");
        assertTrue("old rows stay", Launch.idleUntil(() -> bookNames(results).isEmpty(), 5_000));
        // An empty result shows the empty view as well as clearing the titles.
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyView).getVisibility());
        refresh.autoRefresh();
        assertTrue("still refreshing", Launch.idleUntil(() -> refresh.getState() == RefreshState.None, 5_000));
    }

    @Test
    public void blankKeywordStartsNoSearch() {
        BsearchAt search = Robolectric.buildActivity(BsearchAt.class).setup().get();
        RecyclerView results = search.findViewById(R.id.mRstRv);
        searchFor(search, "  ");
        // A condition that is never true makes this a plain 500 ms idle, which gives any search
        // the chance to run before the asserts.
        Launch.idleUntil(() -> false, 500);
        assertEquals("請輸入內容", ShadowToast.getTextOfLatestToast());
        // Zero counts every row the adapter holds, whatever its item type, so no search filled the
        // list in any form.
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
