/*
 * Drives the book detail page end to end under Robolectric. Each test starts at the launcher,
 * reaches MainAt, starts BookDetailAt for book 1001 and waits until both the other-works header
 * and the review header are visible. Helpers walk the window's view tree to list visible texts or
 * to find a TextView by exact text, and onShelf reads BApp's shelf list. Backend starts once for
 * the class and is reset after each test, so shelf and comment changes stay inside one test.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;

import backend.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A stand-in book's page as a user opens it from the main screen: its details, comments and lists;
 * adding it to the shelf, writing a comment, and reversing the catalog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BookDetailAtTest {

    /**
     * The book every test opens; onShelf matches shelf entries against this id.
     */
    private static final int BOOK = 1001;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void resetBackend() {
        Backend.reset();
    }

    private static BookDetailAt open() throws Exception {
        // Waits up to 10 s for MainAt to follow the launcher activity; the detail page is then
        // started from it.
        MainAt main = Launch.next(Launch.launcher(), MainAt.class, 10_000);
        BookDetailAt.LAUNCHER.start(main, BOOK, "", 0);
        BookDetailAt page = Launch.next(main, BookDetailAt.class, 3_000);
        // The page fills in after it opens, so both headers must be visible before a test reads
        // its texts.
        assertTrue("no details", Launch.idleUntil(() -> texts(page).contains("作者其他作品")
                && texts(page).stream().anyMatch(text -> text.startsWith("书评 · ")), 5_000));
        return page;
    }

    private static List<String> texts(BookDetailAt page) {
        List<String> out = new ArrayList<>();
        collect(page.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view's whole subtree is skipped, so texts() lists only what a user could see.
        if (!view.isShown()) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so list positions follow the view order;
            // newCommentReachesThePage compares indexOf values that depend on this.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static TextView withText(View view, String text) {
        // Exact match on the full text; unlike collect, hidden views are searched too, and the
        // first match in depth-first order or null is returned.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean onShelf() {
        for (Books.Book book : BApp.getInstance().getShelfBooks()) {
            if (book.book_id == BOOK) return true;
        }
        return false;
    }

    @Test
    public void pageShowsTheBook() throws Exception {
        List<String> texts = texts(open());
        for (String expected : new String[]{"星海归途", "林远舟", "8.6", "书评 · 2", "设定很新颖，期待后续！",
                "节奏稍慢，但是氛围感很好。", "這本書的讀者都在看", "长街灯火", "加入書架", "開始閱讀"}) {
            assertTrue(expected + " in " + texts, texts.contains(expected));
        }
    }

    @Test
    public void addToShelf() throws Exception {
        BookDetailAt page = open();
        Launch.withText(page.getWindow().getDecorView(), "加入書架").performClick();
        // The label must change, not just gain a second one: 加入書架 gone and 已加入書架 present.
        assertTrue(Launch.idleUntil(() -> !texts(page).contains("加入書架") && texts(page).contains("已加入書架"), 5_000));
        // The page's label alone isn't enough; BApp's shelf list must hold the book as well.
        assertTrue(onShelf());
    }

    @Test
    public void newCommentReachesThePage() throws Exception {
        BookDetailAt page = open();
        Launch.withText(page.getWindow().getDecorView(), "书评 · 2").performClick();
        // Clicking the review header opens the comment dialog, taken here as ShadowDialog's latest
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submitText).performClick();
        // An empty submit must toast 请输入评论; the search runs inside the toast's view.
        assertTrue(withText(ShadowToast.getLatestToast().getView(), "请输入评论") != null);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.commentInput)).setText("星海好远");
        dialog.findViewById(R.id.submitText).performClick();
        assertTrue(Launch.idleUntil(() -> texts(page).contains("星海好远"), 5_000));
        List<String> texts = texts(page);
        // The new comment must sit above 节奏稍慢…, and the next line expects 设定很新颖… to be no longer
        // visible.
        assertTrue(texts.indexOf("星海好远") < texts.indexOf("节奏稍慢，但是氛围感很好。"));
        assertTrue(!texts.contains("设定很新颖，期待后续！"));
    }

    @Test
    public void catalogOrderSwitches() throws Exception {
        BookDetailAt page = open();
        // The catalog is the DrawerLayout's second child, the drawer panel; child 0 holds the page
        // content.
        View catalogPanel = Launch.find(page.getWindow().getDecorView(), DrawerLayout.class).getChildAt(1);
        RecyclerView catalog = Launch.find(catalogPanel, RecyclerView.class);
        withText(catalogPanel, "倒序").performClick();
        // A condition that never holds turns idleUntil into a plain 300 ms wait for the re-layout.
        Launch.idleUntil(() -> false, 300);
        assertTrue(((LinearLayoutManager) catalog.getLayoutManager()).getReverseLayout());
        assertTrue(withText(catalogPanel, "正序") != null);
        View top = catalog.getChildAt(0);
        // With reverse layout the last item is on top, so the child with the smallest top must
        // have position itemCount − 1. For example, with 12 chapters that is position 11.
        for (int i = 1; i < catalog.getChildCount(); i++) {
            if (catalog.getChildAt(i).getTop() < top.getTop()) top = catalog.getChildAt(i);
        }
        assertEquals(catalog.getAdapter().getItemCount() - 1, catalog.getChildAdapterPosition(top));
    }
}
