/*
 * Runs the reader from a full app start, launcher to MainAt. It covers offline caching and the
 * cache manager screen, buying a paid chapter against a balance of 40, auto buy, the end-of-book
 * dialog and the exit recommendation. Readers are built by Robolectric from an intent made by
 * Launch.reader, and pages are read through getHeadLine, with taps sent as down/up pairs at chosen
 * points. After each test Backend is reset and SPUtils cleared, so the cache flag, auto buy and
 * other preferences stay inside one test.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookreadcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.CacheManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager;
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils;
import com.cyleto.tengmz.maxsread.mutils.utils.ScreenUtils;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readmore.ReadHotMoreDg;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.BaseReadView;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.me.MeItemView;

import backend.Backend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Offline cache, the cache manager, buying chapters and the exit recommendation, from the reader.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadCacheBuyTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void reset() {
        Backend.reset();
        SPUtils.getInstance().clear(); // the app's settings object outlives each test's application
    }

    private static Books.Book book(int id, String name) {
        Books.Book book = new Books.Book();
        book.book_id = id;
        book.book_name = name;
        book.word_coin = 150;
        return book;
    }

    /** The app from its launcher to the main screen. */
    private static MainAt start() throws Exception {
        return Launch.next(Launch.launcher(), MainAt.class, 10_000);
    }

    private static ReadBookAt read(Activity from, Books.Book book, int chapter) {
        return Robolectric.buildActivity(ReadBookAt.class, Launch.reader(from, book, chapter)).setup().get();
    }

    private static BaseReadView page(ReadBookAt reader) {
        FrameLayout container = reader.findViewById(R.id.flReadWidget);
        assertTrue("no page view", Launch.idleUntil(() -> container.getChildCount() > 0
                && container.getChildAt(0).getWidth() > 0, 5_000));
        return (BaseReadView) container.getChildAt(0);
    }

    private static boolean shows(BaseReadView view, String text) {
        // String.valueOf turns a null head line into "null", so contains can run before the first
        // page exists.
        return Launch.idleUntil(() -> String.valueOf(view.getHeadLine()).contains(text), 5_000);
    }

    /** A tap on the purchase page's first button, "购买本章", which starts just below the middle. */
    private static void tapBuy(BaseReadView view) {
        // For example, on a 800 px high view at density 2 the tap lands at y = 400 + 72 = 472.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f + ScreenUtils.dpToPxInt(36));
    }

    /**
     * No wait follows; callers wait through shows or idleUntil.
     */
    private static void tap(BaseReadView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static TextView withText(View view, String text) {
        // Matches by containment, so a row whose label holds 書籍緩存 among other text is still found.
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void cachedChaptersReadOfflineAndTheManagerListsThem() throws Exception {
        Backend.setPayType(1);
        MainAt main = start();
        Books.Book book = book(1004, "雾城疑案");
        OpenUtils.INSTANCE.joinShuJia(main, book, "test", null);
        // Waits until BApp's shelf list holds the book before the reader opens.
        assertTrue(Launch.idleUntil(() -> BApp.getInstance().getShuJiaList().contains(book), 5_000));

        ReadBookAt reader = read(main, book, 1);
        assertTrue(shows(page(reader), "第1章的故事"));
        reader.findViewById(R.id.ivCacheChapter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cache_all_chapter).performClick();
        // The cacheTask flag in SPUtils must drop back to false before the second cache action
        // starts.
        assertTrue("cache-all never ended", Launch.idleUntil(() -> !SPUtils.getInstance().getBoolean("cacheTask"), 3_000));
        reader.findViewById(R.id.ivCacheChapter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cache_50).performClick();
        // Chapter 5's file appearing shows the batch went past the open chapter; chapter 2 is then
        // checked as well.
        assertTrue("chapters not cached", Launch.idleUntil(() -> CacheManager.getInstance().getChapterFile(1004, 100405) != null, 5_000));
        assertNotNull(CacheManager.getInstance().getChapterFile(1004, 100402));

        // With the network off, the cached book opens from its catalog and chapter files.
        reader.finish();
        Backend.setOffline(true);
        // Chapter 3 was never opened online, so its text can only come from the cached files.
        BaseReadView offline = page(read(main, book, 3));
        assertTrue(offline.getHeadLine(), shows(offline, "第3章的故事"));
        ((Activity) offline.getContext()).finish();
        Backend.setOffline(false);

        main.findViewById(R.id.tab3).performClick();
        View row = withText(main.getWindow().getDecorView(), "書籍緩存");
        while (!(row instanceof MeItemView)) row = (View) row.getParent();
        row.performClick();
        BookReadCacheManageAt manager = Launch.next(main, BookReadCacheManageAt.class, 3_000);
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        assertTrue("book not listed", Launch.idleUntil(() -> withText(list, "雾城疑案") != null, 3_000));
        View cached = list.getChildAt(0);
        // Digits and dots followed by KB, for example 12.5KB.
        assertTrue(((TextView) cached.findViewById(R.id.tvCacheSize)).getText().toString().matches("[0-9.]+KB"));
        cached.findViewById(R.id.tvDelete).performClick();
        // A plain 300 ms wait for the delete to remove files and refresh the list.
        Launch.idleUntil(() -> false, 300);
        assertNull(CacheManager.getInstance().getChapterFile(1004, 100405));
        assertNull(withText(list, "雾城疑案"));
    }

    @Test
    public void aPurchaseWithinTheBalanceUnlocksAndOneBeyondItIsRefused() throws Exception {
        MainAt main = start();
        assertTrue("no balance", Launch.idleUntil(() -> BApp.getInstance().getCoin() == 40, 3_000));
        BaseReadView view = page(read(main, book(1001, "星海归途"), 4));
        // Chapter 4 costs 24, so with 40 coins the buy succeeds and 40 − 24 = 16 remains.
        assertTrue(view.getHeadLine(), shows(view, "价格：24"));
        assertTrue(view.getHeadLine(), view.getHeadLine().contains("余额：40"));

        tapBuy(view);
        assertTrue(view.getHeadLine(), shows(view, "第4章的故事"));
        assertEquals(16, BApp.getInstance().getCoin());

        ReadBookAt reader = (ReadBookAt) view.getContext();
        reader.findViewById(R.id.tvNextChapter).performClick();
        // The lock page of the next chapter now shows a balance of 16.
        assertTrue(view.getHeadLine(), shows(view, "余额：16"));
        tapBuy(view);
        // A refused buy leaves no new state to wait for, so this waits a fixed 1 s; the balance
        // and empty cache after it show the refusal.
        Launch.idleUntil(() -> false, 1_000);
        assertTrue(view.getHeadLine(), view.getHeadLine().contains("本章为付费章节"));
        assertEquals(16, BApp.getInstance().getCoin());
        assertNull(CacheManager.getInstance().getChapterFile(1001, 100105));
    }

    @Test
    public void autoBuyBuysThePaidChapterAheadOnEnteringTheOneBefore() throws Exception {
        MainAt main = start();
        assertTrue("no balance", Launch.idleUntil(() -> BApp.getInstance().getCoin() == 40, 3_000));
        // Set before chapter 2 opens; entering chapter 3 must buy chapter 4 ahead, bringing 40
        // down to 16 before chapter 4 is opened.
        ReadingManager.setAutoBuy(true);
        BaseReadView view = page(read(main, book(1001, "星海归途"), 2));
        assertTrue(shows(view, "第2章的故事"));
        ReadBookAt reader = (ReadBookAt) view.getContext();
        reader.findViewById(R.id.tvNextChapter).performClick();
        assertTrue(shows(view, "第3章的故事"));
        assertTrue("chapter 4 not bought", Launch.idleUntil(() -> BApp.getInstance().getCoin() == 16, 3_000));
        reader.findViewById(R.id.tvNextChapter).performClick();
        // Chapter 4 opens straight to its text, with no buy tap.
        assertTrue(view.getHeadLine(), shows(view, "第4章的故事"));
    }

    @Test
    public void theBookEndListsSimilarBooks() throws Exception {
        BaseReadView view = page(read(start(), book(1007, "古镇药香"), 5));
        assertTrue(shows(view, "第5章的故事"));
        // Up to 30 right-side taps with 200 ms waits, stopping once the latest dialog is a
        // ReadHotMoreDg.
        for (int i = 0; i < 30 && !(ShadowDialog.getLatestDialog() instanceof ReadHotMoreDg); i++) {
            tap(view, view.getWidth() * 0.9f, view.getHeight() / 2f);
            Launch.idleUntil(() -> false, 200);
        }
        assertTrue("no end-of-book dialog", ShadowDialog.getLatestDialog() instanceof ReadHotMoreDg);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The similar-book title is polled, since the dialog may fill after it shows.
        assertTrue("no similar book", Launch.idleUntil(() -> withText(dialog, "长街灯火") != null, 3_000));
    }

    @Test
    public void theExitRecommendationAddsTheBookToTheShelf() throws Exception {
        MainAt main = start();
        Books.Book book = book(1006, "月下棠梨");
        ReadBookAt reader = read(main, book, 1);
        assertTrue(shows(page(reader), "第1章的故事"));
        // Back is expected to show the recommendation dialog rather than close at once.
        reader.onBackPressed();
        Dialog recommend = ShadowDialog.getLatestDialog();
        assertTrue(recommend.isShowing());
        ViewGroup rows = recommend.findViewById(R.id.ll_recommend_books);
        assertTrue("no recommended book", rows.getChildCount() > 0);
        // 人气 in the first row shows a book was bound into it, not an empty row.
        assertNotNull("row not bound", withText(rows.getChildAt(0), "人气"));
        recommend.findViewById(R.id.tv_recommend_join).performClick();
        // Joining from the dialog must put the book being read on the shelf, and the reader then
        // finishes.
        assertTrue("not on the shelf", Launch.idleUntil(() -> BApp.getInstance().getShuJiaList().contains(book), 5_000));
        assertTrue(reader.isFinishing());
    }
}
