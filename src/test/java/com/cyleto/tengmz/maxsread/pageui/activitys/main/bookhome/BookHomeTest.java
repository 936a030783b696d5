/*
 * Checks the book city tab for a new user against the Backend server. firstChannel clears the
 * shared channel cache and builds MainAt under a controller the test keeps. It finds the
 * BookHomeFragment, waits for the child page at position 0, and returns that page's RecyclerView
 * once it has rows. The tests then read the adapter's row entities through rows, or bound row
 * views through rowView. leave() tears the screen down and resets the backend after each test.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome.BookHomeResultEntity.itemType;

import backend.Backend;

import java.util.List;

import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The book city tab as a new user meets it: the stand-in's channels, the first channel's blocks as
 * rows, and "换一换" swapping a block's books.
 */
@RunWith(RobolectricTestRunner.class)
public class BookHomeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Kept so leave() can run the screen through pause, stop and destroy. It stays null when a
     * test fails before the screen is built.
     */
    private ActivityController<MainAt> main;

    @After
    public void leave() {
        // Leaving the app ends the book city, which clears the channels it keeps for every page
        if (main != null) main.pause().stop().destroy();
        Backend.reset();
    }

    /** The rows of the first channel's page, once the stand-in's index is shown. */
    private RecyclerView firstChannel() throws Exception {
        // Main screens that other tests left open keep the channels that every book city page shares
        BookHomeBaseFg.ChannelCacheStore.setChannelList(new ArrayList<>());
        BookHomeBaseFg.ChannelCacheStore.getSMap().clear();
        // Launch.started supplies the intent the launcher used to start MainAt, and building with
        // it runs that screen under this test's controller.
        main = Robolectric.buildActivity(MainAt.class, Launch.started(Launch.launcher(), MainAt.class, 10_000)).setup();
        BookHomeFragment home = null;
        // When several BookHomeFragments are attached, the last one listed is used.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof BookHomeFragment) home = (BookHomeFragment) f;
        }
        assertNotNull(home);
        // An effectively final copy, so the lambda below can capture it.
        BookHomeFragment host = home;
        assertTrue("no channel page", Launch.idleUntil(() -> page(host) != null, 5_000));
        RecyclerView list = page(host).requireView().findViewById(R.id.recyclerView);
        assertTrue("no rows", Launch.idleUntil(() -> rows(list).size() > 0, 5_000));
        return list;
    }

    private static BookHomeItemFg page(BookHomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Only the channel page at position 0 whose view exists counts. That makes the wait
            // fail until the first channel's page is really created.
            if (f instanceof BookHomeItemFg && f.requireArguments().getInt("position") == 0 && f.getView() != null) {
                return (BookHomeItemFg) f;
            }
        }
        return null;
    }

    private static List<BookHomeResultEntity> rows(RecyclerView list) {
        return ((BookHomeItemAdp) list.getAdapter()).getData();
    }

    private static View rowView(RecyclerView list, int position) {
        // Scrolling first lets the holder exist. Without it, findViewHolderForAdapterPosition
        // returns null for rows off screen.
        list.scrollToPosition(position);
        assertTrue("row " + position + " not shown",
                Launch.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2_000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int[] ids(List<Books.Book> books) {
        int[] ids = new int[books.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = books.get(i).book_id;
        return ids;
    }

    @Test
    public void firstTabShowsTheChannelsAndTheFirstChannelsBlocks() throws Exception {
        RecyclerView list = firstChannel();
        View home = list.getRootView();
        assertNotNull(home.findViewById(R.id.magic_indicator));
        // Row indexes follow the template order asserted in eachTemplateBuildsItsRows: row 1 is
        // titleChange, row 2 threeBooks, row 3 titleWithRight, row 4 featuredBook, and row 10 the
        // first topicBook.
        assertEquals("热门推荐", ((TextView) rowView(list, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("青云剑录", ((TextView) rowView(list, 2).findViewById(R.id.tvBookName1)).getText().toString());
        assertEquals("主编力荐", ((TextView) rowView(list, 3).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("星海归途", ((TextView) rowView(list, 4).findViewById(R.id.tv_book_title)).getText().toString());
        assertEquals("星海归途", ((TextView) rowView(list, 10).findViewById(R.id.tvBookName)).getText().toString());
    }

    @Test
    public void eachTemplateBuildsItsRows() throws Exception {
        RecyclerView list = firstChannel();
        int[] types = new int[rows(list).size()];
        for (int i = 0; i < types.length; i++) types[i] = rows(list).get(i).getItemType();
        // 14 rows, one banner first. Each block's title row comes before its book rows, and one
        // block splits into twoBooks, fourBooks and wideBanner rows.
        assertArrayEquals(new int[]{
                itemType.banner,
                itemType.titleChange, itemType.threeBooks,
                itemType.titleWithRight, itemType.featuredBook, itemType.threeBooks,
                itemType.titleChange, itemType.twoBooks, itemType.fourBooks, itemType.wideBanner,
                itemType.topicBook, itemType.topicBook, itemType.topicBook, itemType.topicBook}, types);
        // Row 7 holds 1004 and 1006; row 8 holds 1001, 1005, 1003 and 1008.
        assertArrayEquals(new int[]{1004, 1006}, ids(rows(list).get(7).bookList));
        assertArrayEquals(new int[]{1001, 1005, 1003, 1008}, ids(rows(list).get(8).bookList));
    }

    @Test
    public void changeBatchReplacesEachRowOfTheBlockInPlace() throws Exception {
        RecyclerView list = firstChannel();
        int size = rows(list).size();
        // Row 6 is the titleChange header of the block split over rows 7 to 9. Its changeLayout
        // starts the batch swap.
        rowView(list, 6).findViewById(R.id.changeLayout).performClick();
        // The swap is awaited by watching row 7's first book leave 1004.
        assertTrue("books never changed",
                Launch.idleUntil(() -> rows(list).get(7).bookList.get(0).book_id != 1004, 5_000));
        // An unchanged row count shows the new batch replaced rows 7 to 9 in place rather than
        // adding rows.
        assertEquals(size, rows(list).size());
        assertEquals(itemType.twoBooks, rows(list).get(7).getItemType());
        assertArrayEquals(new int[]{1002, 1007}, ids(rows(list).get(7).bookList));
        assertEquals(itemType.fourBooks, rows(list).get(8).getItemType());
        // Traced: after the swap, row 7 holds 1002 and 1007. Row 8 starts with 1004 and 1006,
        // which are row 7's former books, followed by 1001 and 1005.
        assertArrayEquals(new int[]{1004, 1006, 1001, 1005}, ids(rows(list).get(8).bookList));
        assertEquals(itemType.wideBanner, rows(list).get(9).getItemType());
    }
}
