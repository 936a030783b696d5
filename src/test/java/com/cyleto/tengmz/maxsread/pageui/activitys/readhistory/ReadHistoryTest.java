/*
 * Checks that opening a book in ReadBookAt adds it to the reading history shown by ReadHistoryAt.
 * It also checks that confirming the clear empties both the list and the HistoryManager store. The
 * Backend server is started once for the class.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.readhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.HistoryManager;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A book opened in the reader is listed in the reading history, which clears after the confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadHistoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void historyListsABookAfterReadingAndClears() {
        HistoryManager.INSTANCE.hardDeleteAll(); // books read by other tests in this sandbox
        Books.Book book = new Books.Book();
        book.book_id = 1003;
        book.book_name = "长街灯火";
        book.author_name = "林远舟";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the reader from a plain Activity; the history entry is then awaited in
        // HistoryManager.
        ReadBookAt.Companion.startRead(host, book, "test");
        // Waits up to 5 seconds for the history store to hold an entry before the history screen
        // is built.
        assertTrue("not saved", Launch.idleUntil(() -> !HistoryManager.INSTANCE.getAll().isEmpty(), 5_000));

        ReadHistoryAt history = Robolectric.buildActivity(ReadHistoryAt.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_read_histoy);
        // Exactly one row, since the store was emptied at the start of the test.
        assertTrue("not listed", Launch.idleUntil(() -> list.getChildCount() == 1, 2_000));
        assertEquals("长街灯火", ((TextView) list.getChildAt(0).findViewById(R.id.tv_history_name)).getText().toString());

        // The title bar's right-hand button asks to clear the history, and the positive button of
        // the latest dialog confirms it.
        history.findViewById(R.id.view_title).findViewById(R.id.tv_title_right).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idleUntil(() -> list.getChildCount() == 0, 2_000);
        // The wait above ignores its result, so this assertion is what fails if rows remain.
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.layout_no_history).getVisibility());
        // The empty-history layout is shown, and the store itself is empty, not just the list.
        assertTrue(HistoryManager.INSTANCE.getAll().isEmpty());
    }
}
