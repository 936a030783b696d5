/*
 * Opens ReadBookAt directly, through an Intent carrying a Books.Book and a start chapter. It then
 * reads the page view in flReadWidget through getHeadLine and getReadPos. tap sends a down/up pair
 * at mid-height, and pagesToNextChapter taps on the right until the chapter index changes,
 * counting pages on the way. The tests cover the first page, crossing into the next chapter,
 * progress restored after the activity is destroyed, a page count that grows with font size, and a
 * chapter shown locked under pay type 4. Backend starts once and is reset after each test.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.gather.entity.SysConfBean;
import com.cyleto.tengmz.maxsread.gather.entity.SysInitBean;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.CacheManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager;
import com.cyleto.tengmz.maxsread.mutils.utils.ScreenUtils;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.BaseReadView;

import backend.Backend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The reader as a user meets it: open a book, read its page, tap through it, come back to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadBookAtTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void resetBackend() {
        Backend.reset();
    }

    private static Books.Book book(int id, String name) {
        Books.Book book = new Books.Book();
        book.book_id = id;
        book.book_name = name;
        book.word_coin = 150;
        return book;
    }

    private static ActivityController<ReadBookAt> open(Books.Book book, int chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadBookAt.class)
                .putExtra(ReadBookAt.BOOK, book).putExtra(ReadBookAt.BOOK_FAST, chapter);
        // setup() takes the activity through create, start, resume and visible, so the view tree
        // exists when page() looks in it.
        return Robolectric.buildActivity(ReadBookAt.class, intent).setup();
    }

    private static BaseReadView page(ReadBookAt reader) {
        FrameLayout container = reader.findViewById(R.id.flReadWidget);
        // Before layout the view's width is 0, and taps placed at a fraction of the width would
        // all land at x = 0.
        assertTrue("no page view", Launch.idleUntil(() -> container.getChildCount() > 0
                && container.getChildAt(0).getWidth() > 0, 5_000));
        return (BaseReadView) container.getChildAt(0);
    }

    private static boolean shows(BaseReadView view, String text) {
        // Matched by containment, since the head line can hold more than the sentence looked for.
        return Launch.idleUntil(() -> view.getHeadLine().contains(text), 5_000);
    }

    private static void tap(BaseReadView view, float x) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // Both events share a down time with a 50 ms gap, so the view gets a short tap rather than
        // a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A plain 100 ms wait lets work posted by the tap run before the next read.
        Launch.idleUntil(() -> false, 100);
    }

    /** Taps on the right until the chapter changes; the number of pages the chapter had. */
    private static int pagesToNextChapter(BaseReadView view) {
        // Index 0 of getReadPos is the chapter, 1-based as the tests assert.
        int chapter = view.getReadPos()[0];
        // The page showing now counts as one, and the tap that leaves the chapter adds none. A
        // three-page chapter takes taps to pages 2 and 3, then the leaving tap, and returns 3.
        int pages = 1;
        while (true) {
            tap(view, view.getWidth() * 0.9f);
            if (Launch.idleUntil(() -> view.getReadPos()[0] != chapter, 300)) return pages;
            pages++;
            // Fails after 99 taps in one chapter instead of looping forever.
            assertTrue("never left chapter " + chapter, pages < 100);
        }
    }

    @Test
    public void openingABookShowsItsFirstPage() {
        // The intent asks for chapter 0, yet the reader is expected to land on chapter 1.
        BaseReadView view = page(open(book(1005, "春山有信"), 0).get());
        assertTrue(view.getHeadLine(), shows(view, "第1章的故事，从“回乡”说起。"));
        assertEquals(1, view.getReadPos()[0]);
    }

    @Test
    public void tappingPastTheChapterEndOpensTheNextChapter() {
        BaseReadView view = page(open(book(1003, "长街灯火"), 1).get());
        assertTrue(shows(view, "面馆开张"));
        pagesToNextChapter(view);
        assertTrue(view.getHeadLine(), shows(view, "第2章的故事，从“雨夜来客”说起。"));
        assertEquals(2, view.getReadPos()[0]);
    }

    @Test
    public void progressSurvivesReopening() {
        ActivityController<ReadBookAt> first = open(book(1007, "古镇药香"), 0);
        BaseReadView view = page(first.get());
        assertTrue(shows(view, "老药铺"));
        // One tap before and one after the chapter change leave the position past a chapter's
        // first page, where a reset to the chapter start would not match.
        tap(view, view.getWidth() * 0.9f);
        pagesToNextChapter(view);
        tap(view, view.getWidth() * 0.9f);
        int[] read = view.getReadPos();
        String text = view.getHeadLine();
        // Full teardown, so the position must come back from storage, not from a live view.
        first.pause().stop().destroy();

        // Reopened with chapter 0 again, so only the saved progress can bring back the later
        // position.
        BaseReadView again = page(open(book(1007, "古镇药香"), 0).get());
        assertTrue(Launch.idleUntil(() -> again.getHeadLine().equals(text), 5_000));
        assertEquals(read[0], again.getReadPos()[0]);
        assertEquals(read[1], again.getReadPos()[1]);
    }

    @Test
    public void aLongChapterTakesSeveralPagesAndMoreWithABiggerFont() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            text.append("第").append(i + 1).append("段。夜雨打在船篷上，噼啪作响，书生把剑谱贴身收好，看着渡口的灯一盏盏亮起来。\n");
        }
        // Writes a 40-paragraph text into the chapter cache for book 1008, so chapter 1 spans
        // several pages.
        CacheManager.getInstance().saveChapterFile(1008, 100801, text.toString());

        // Font sizes are stored in pixels, so dp values are converted first.
        SettingManager.getInstance().saveFontSize(ScreenUtils.dpToPxInt(16));
        ActivityController<ReadBookAt> small = open(book(1008, "剑气长歌"), 1);
        BaseReadView view = page(small.get());
        assertTrue(shows(view, "第1段"));
        int pagesSmall = pagesToNextChapter(view);
        small.pause().stop().destroy();

        SettingManager.getInstance().saveFontSize(ScreenUtils.dpToPxInt(26));
        BaseReadView bigger = page(open(book(1008, "剑气长歌"), 1).get());
        // Opening with chapter 1 must show 第1段, although the first pass ended in the next chapter:
        // a nonzero chapter in the intent is expected to win over saved progress.
        assertTrue(shows(bigger, "第1段"));
        int pagesBig = pagesToNextChapter(bigger);

        assertTrue("pages at 16dp: " + pagesSmall, pagesSmall > 1);
        // A larger font fits fewer characters per page, so the same text must take strictly more
        // pages.
        assertTrue(pagesBig + " pages at 26dp, " + pagesSmall + " at 16dp", pagesBig > pagesSmall);
    }

    @Test
    public void aPaidChapterIsLockedWhenTheAppSellsChaptersAndAFreeOneIsNot() {
        // Pay type 4 is given both to Backend and to the app through applySysInit, so the two
        // agree.
        Backend.setPayType(4);
        SysInitBean init = new SysInitBean();
        init.xitong_peizhi = new SysConfBean();
        init.xitong_peizhi.app_pay_type = 4;
        BApp.getInstance().applySysInit(init);

        BaseReadView paid = page(open(book(1001, "星海归途"), 4).get());
        assertTrue(paid.getHeadLine(), shows(paid, "本章为付费章节"));
        assertTrue(paid.getHeadLine(), paid.getHeadLine().contains("价格："));
        // The locked chapter leaves nothing in the chapter cache.
        assertEquals(null, CacheManager.getInstance().getChapterFile(1001, 100104));

        // Chapter 3 of the same book opens normally, so the lock is per chapter.
        BaseReadView free = page(open(book(1001, "星海归途"), 3).get());
        assertTrue(free.getHeadLine(), shows(free, "第3章的故事"));
    }
}
