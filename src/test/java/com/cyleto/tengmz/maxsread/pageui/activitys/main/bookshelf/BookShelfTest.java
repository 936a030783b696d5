/*
 * Tests the shelf tab and shelf management against the Backend server. Most tests host a
 * BookShelfFragment alone in a plain FragmentActivity and add books through OpenUtils.joinShuJia.
 * They check the app's in-memory shelf from BApp, the shown views, and the server's shelf fetched
 * over HTTP by serverShelf. The last two tests instead drive a full MainAt: one delivers the shelf
 * entry as a new intent, and one reads a book in ReadBookAt and reloads the shelf to watch the
 * tab's red dot.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookshelfmanage.BookShelfManageAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import backend.Backend;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shelf tab shows a book added elsewhere; management deletes the chosen books, here and on the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class BookShelfTest {
    /**
     * A bare FragmentActivity that holds only the shelf fragment, so shelf views can be found
     * under android.R.id.content.
     */
    private FragmentActivity host;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void openShelfTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BookShelfFragment()).commitNow();
        // The condition is always false, so this simply idles for 500 ms to let the fragment's
        // first load run before each test.
        Launch.idleUntil(() -> false, 500);
    }

    @After
    public void resetBackend() {
        Backend.reset();
    }

    /**
     * Builds a book with only its id and name set. The shelf checks below compare against these
     * through contains.
     */
    private static Books.Book book(int id, String name) {
        Books.Book book = new Books.Book();
        book.book_id = id;
        book.book_name = name;
        return book;
    }

    /** The shelf as the stand-in keeps it. */
    private static String serverShelf() throws Exception {
        // POSTs to the shelf list endpoint with no body and returns the raw response. Callers test
        // it only by substring.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.url() + "front_user_inter/user_shujia/shuji_liebiao").openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void join(int id, String name) {
        OpenUtils.INSTANCE.joinShuJia(host, book(id, name), "test", null);
        // Waits up to 5 seconds for BApp's in-memory shelf to contain the book after the join
        // call.
        assertTrue("not joined", Launch.idleUntil(() -> BApp.getInstance().getShuJiaList().contains(book(id, name)), 5_000));
    }

    @Test
    public void aBookAddedElsewhereShowsOnTheShelf() throws Exception {
        View shelf = host.findViewById(android.R.id.content);
        join(1002, "青云剑录");
        assertTrue("not on the shelf", Launch.idleUntil(() -> Launch.withText(shelf, "青云剑录") != null, 5_000));
        // The join must also reach the server, not only the local list and view.
        assertTrue(serverShelf().contains("青云剑录"));
    }

    @Test
    public void managementDeletesTheChosenBooks() throws Exception {
        join(1001, "星海归途");
        join(1002, "青云剑录");
        BookShelfManageAt manage = Robolectric.buildActivity(BookShelfManageAt.class).setup().get();
        RecyclerView books = manage.findViewById(R.id.bookRecyclerView);
        // The wait's result is ignored; the assertNotNull below fails instead if the row never
        // appears.
        Launch.idleUntil(() -> books.getChildCount() == 2, 2_000);
        View first = Launch.withText(books, "星海归途");
        assertNotNull(first);
        ((View) first.getParent()).performClick();
        TextView delete = manage.findViewById(R.id.deleteText);
        assertEquals("删除(1)", delete.getText().toString());
        delete.performClick();
        // Delete asks for confirmation first, and the dialog's positive button performs the
        // removal.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("not deleted", Launch.idleUntil(() -> !BApp.getInstance().getShuJiaList().contains(book(1001, "")), 5_000));
        assertTrue(BApp.getInstance().getShuJiaList().contains(book(1002, "")));
        assertFalse(serverShelf().contains("星海归途"));
        // Only the chosen book leaves the server's shelf; the other stays.
        assertTrue(serverShelf().contains("青云剑录"));
        View shelf = host.findViewById(android.R.id.content);
        // The separately hosted shelf fragment must drop the deleted book as well.
        assertTrue(Launch.idleUntil(() -> Launch.withText(shelf, "星海归途") == null, 2_000));
    }

    @Test
    public void theShelfEntryTurnsTheRunningMainScreenToTheShelfTab() throws Exception {
        ActivityController<MainAt> main = Robolectric.buildActivity(MainAt.class,
                Launch.started(Launch.launcher(), MainAt.class, 10_000)).setup();
        assertFalse(main.get().findViewById(R.id.tab2).isSelected());
        // Asks for the shelf entry with "10". The resulting intent is then handed to the
        // already-running screen through newIntent, after which tab2 must be selected.
        MainAt.Companion.invoke(main.get(), "10");
        main.newIntent(Launch.started(main.get(), MainAt.class, 2_000));
        assertTrue(main.get().findViewById(R.id.tab2).isSelected());
    }

    /** Reads the book at the chapter, then leaves the reader, which reports the chapter. */
    private static void readAndLeave(MainAt main, Books.Book book, int chapter) {
        // Builds the reader from Launch.reader's intent and runs it through pause, stop and
        // destroy, so leaving the reader happens at once.
        Robolectric.buildActivity(ReadBookAt.class, Launch.reader(main, book, chapter)).setup().pause().stop().destroy();
    }

    /** Pulls the main screen's shelf down to load it again; gives the shelf tab's red dot. */
    private static View reloadedShelfDot(MainAt main) {
        main.findViewById(R.id.tab2).performClick();
        // A fixed 300 ms idle after switching tabs, since the condition is always false.
        Launch.idleUntil(() -> false, 300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // autoRefresh must report that it started, or the test fails here.
            if (f instanceof BookShelfFragment) assertTrue(Launch.find(f.requireView(), SmartRefreshLayout.class).autoRefresh());
        }
        // A fixed 1.5 second idle for the reload to finish before the dot is read.
        Launch.idleUntil(() -> false, 1_500);
        return main.findViewById(R.id.tab2).findViewById(R.id.tv_tab_flag);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChapterPastTheLastReadShowsTheShelfDotUntilTheBookIsReadToItsEnd() throws Exception {
        MainAt main = Launch.next(Launch.launcher(), MainAt.class, 10_000);
        join(1003, "长街灯火");
        // Traced: the dot is gone before any reading. After reading chapter 1 it becomes visible.
        // After reading chapter 5 it is gone again, so chapter 5 counts as the book's end in this
        // data.
        assertEquals(View.GONE, reloadedShelfDot(main).getVisibility());
        readAndLeave(main, book(1003, "长街灯火"), 1);
        assertEquals(View.VISIBLE, reloadedShelfDot(main).getVisibility());
        readAndLeave(main, book(1003, "长街灯火"), 5);
        assertEquals(View.GONE, reloadedShelfDot(main).getVisibility());
    }
}
