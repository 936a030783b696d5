/*
 * Checks that the book city's tab row leads to the category page and the rank page, and that their
 * blocks open the right column screens. tapTab clears the shared channel cache, opens MainAt, and
 * finds the book city list. It scrolls to the first wideBanner row and taps the entry with the
 * given title. Pages are then inspected through texts, which collects the visible TextView
 * strings, and through shown, which waits for a text anywhere in a window. Clicks go through
 * click, which climbs to the nearest clickable ancestor. The Backend server is started once and
 * reset after each test.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.columns.ColumnOneAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.columns.ColumnTwoAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome.BookHomeBaseFg;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome.BookHomeItemAdp;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome.BookHomeResultEntity;

import backend.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The book city's tab row opens the category page and the rank page; their blocks open columns,
 * a block with sub-columns the two-level column page.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRankAtTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void resetBackend() {
        Backend.reset();
    }

    /**
     * Walks the tree depth first. Only TextViews that are shown on screen are collected, so hidden
     * labels never count as present.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /** The book city list that holds the tab row (template 16). */
    private static RecyclerView withTabRow(View view) {
        // Searches depth first and returns the first RecyclerView whose adapter is a
        // BookHomeItemAdp with at least one wideBanner row. It returns null until such a list is
        // laid out, which is what the idle wait in tapTab polls for.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BookHomeItemAdp
                && tabRow((RecyclerView) view) >= 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = withTabRow(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int tabRow(RecyclerView list) {
        // The cast is only reached from withTabRow, after the adapter type has been checked. The
        // method returns the first wideBanner index, or -1 when there is none.
        List<BookHomeResultEntity> rows = ((BookHomeItemAdp) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getItemType() == BookHomeResultEntity.itemType.wideBanner) return i;
        }
        return -1;
    }

    /** From the launcher to the book city, then a tap on the tab row's entry with the title. */
    private static MainAt tapTab(String title) throws Exception {
        // Main screens that other tests left open keep the channels that every book city page shares
        BookHomeBaseFg.ChannelCacheStore.setChannelList(new ArrayList<>());
        BookHomeBaseFg.ChannelCacheStore.getSMap().clear();
        MainAt main = Launch.next(Launch.launcher(), MainAt.class, 10_000);
        View root = main.getWindow().getDecorView();
        assertTrue("no tab row", Launch.idleUntil(() -> withTabRow(root) != null, 5_000));
        RecyclerView list = withTabRow(root);
        int row = tabRow(list);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out. The row is
        // scrolled in first, and the wait below gives the layout time to bind it.
        list.scrollToPosition(row);
        assertTrue(Launch.idleUntil(() -> list.findViewHolderForAdapterPosition(row) != null
                && Launch.withText(list.findViewHolderForAdapterPosition(row).itemView, title) != null, 2_000));
        // Looks the holder up again rather than reusing one from inside the lambda, since the wait
        // only proved that it existed at that moment.
        click(Launch.withText(list.findViewHolderForAdapterPosition(row).itemView, title));
        return main;
    }

    /** A tap on the view, or on the nearest one round it that takes taps. */
    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The title text is usually a child of the clickable item. That is why the loop climbs
        // parents until one has a listener before performing the click.
        view.performClick();
    }

    private static View shown(Activity page, String text) {
        View root = page.getWindow().getDecorView();
        // Waits up to 5 seconds for the text anywhere in the window's decor view, then looks it up
        // again to return it.
        assertTrue("no " + text, Launch.idleUntil(() -> Launch.withText(root, text) != null, 5_000));
        return Launch.withText(root, text);
    }

    @Test
    public void theCategoryEntryListsTheCategoriesAndACategoryItsBooks() throws Exception {
        GroupRankAt page = Launch.next(tapTab("分类"), GroupRankAt.class, 2_000);
        View content = page.findViewById(R.id.container);
        assertTrue("no blocks", Launch.idleUntil(() -> {
            RecyclerView list = Launch.find(content, RecyclerView.class);
            // The page counts as loaded only when the list exists, has an adapter, and holds
            // exactly 3 blocks.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        }, 5_000));
        List<String> shown = texts(content);
        assertTrue(shown.toString(), shown.contains("分类"));
        assertTrue(shown.toString(), shown.contains("玄幻"));
        assertTrue(shown.toString(), shown.contains("都市"));
        assertTrue(shown.toString(), shown.contains("科幻"));
        // indexOf gives -1 when the text is not among the shown strings, so this title must not be
        // visible on the category page.
        assertEquals(-1, shown.indexOf("言情"));

        click(shown(page, "玄幻"));
        // Tapping a category block opens ColumnOneAt, and both expected book names must then
        // appear there.
        ColumnOneAt column = Launch.next(page, ColumnOneAt.class, 2_000);
        shown(column, "青云剑录");
        shown(column, "剑气长歌");
    }

    @Test
    public void theRankEntryListsTheRanksAndARankWithSubColumnsOpensTheirTabs() throws Exception {
        GroupRankAt page = Launch.next(tapTab("排行"), GroupRankAt.class, 2_000);
        shown(page, "人气榜");
        click(shown(page, "排行总榜"));
        // This block has sub-columns, so it opens ColumnTwoAt, the two-level column page, instead
        // of ColumnOneAt.
        ColumnTwoAt column = Launch.next(page, ColumnTwoAt.class, 2_000);
        // each tab lists its rank: by read count, then by latest update
        assertTrue("no read-count rank", Launch.idleUntil(() -> firstBook(column, 0, "青云剑录"), 5_000));
        click(shown(column, "新书榜"));
        // Tapping the second tab's title must move the ViewPager to item 1 before that tab's list
        // is checked.
        assertEquals(1, ((ViewPager) column.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue("no update rank", Launch.idleUntil(() -> firstBook(column, 1, "剑气长歌"), 5_000));
    }

    /** Whether the tab's list starts with the book. */
    private static boolean firstBook(ColumnTwoAt column, int tab, String name) {
        // Returns on the first fragment with a view whose "position" argument matches the tab.
        // When no such fragment has a view yet, it returns false, so the idle wait keeps polling.
        for (Fragment f : column.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.requireArguments().getInt("position") == tab) {
                RecyclerView list = Launch.find(f.getView(), RecyclerView.class);
                // getChildAt(0) is the first laid-out row, which is the first book only while the
                // list is unscrolled.
                return list != null && list.getChildCount() > 0 && Launch.withText(list.getChildAt(0), name) != null;
            }
        }
        return false;
    }
}
