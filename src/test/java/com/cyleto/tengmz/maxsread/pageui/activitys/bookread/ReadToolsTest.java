/*
 * Opens the reader for book 1008 on a cached 40-paragraph chapter 1 and drives its tools by
 * clicking view ids. The tools covered are font size and flip style in the settings panel,
 * bookmarks through the catalog dialog, auto page turn, text to speech, the orientation switch and
 * a font from the font folder. Settings persist between tests, so plainSettings puts back full
 * screen off, flip style 4, chapter 1 progress and the system font before each one; tests that
 * depend on font size set it themselves. openSettings relies on page() returning a laid-out view
 * and taps its centre to show the bars before the settings button is clicked.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.gather.entity.Books;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.CacheManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.FontManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager;
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils;
import com.cyleto.tengmz.maxsread.mutils.utils.ScreenUtils;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.BaseReadView;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.PaperReadView;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The reader's tools as a user meets them: the settings panel's font size and flip style,
 * bookmarks, auto page turn, a font from the font folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadToolsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The settings live on between tests (the stores keep their first preferences). */
    @Before
    public void plainSettings() {
        SettingManager.getInstance().saveFullScreenEnable(false);
        ReadingManager.setFlipStyle(4);
        // The intent also asks for chapter 1, but the stored progress is reset anyway so no
        // earlier test's position remains.
        SettingManager.getInstance().saveReadProgress(1008, 1, 0, 0);
        FontManager.INSTANCE.setCurrentFont(FontManager.INSTANCE.getXITONG());
    }

    /** Opens book 1008 at a chapter of many pages. */
    private static ReadBookAt open() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            text.append("第").append(i + 1).append("段。夜雨打在船篷上，噼啪作响，书生把剑谱贴身收好，看着渡口的灯一盏盏亮起来。\n");
        }
        // Rewritten on every open, so each test reads the same text.
        CacheManager.getInstance().saveChapterFile(1008, 100801, text.toString());
        Books.Book book = new Books.Book();
        book.book_id = 1008;
        book.book_name = "剑气长歌";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadBookAt.class)
                .putExtra(ReadBookAt.BOOK, book).putExtra(ReadBookAt.BOOK_FAST, 1);
        ReadBookAt reader = Robolectric.buildActivity(ReadBookAt.class, intent).setup().get();
        BaseReadView view = page(reader);
        // The head line can be null before the first page is drawn, hence the check before
        // contains.
        assertTrue(view.getHeadLine(), Launch.idleUntil(() -> view.getHeadLine() != null && view.getHeadLine().contains("第1段"), 5_000));
        return reader;
    }

    private static BaseReadView page(ReadBookAt reader) {
        FrameLayout container = reader.findViewById(R.id.flReadWidget);
        assertTrue("no page view", Launch.idleUntil(() -> container.getChildCount() > 0
                && container.getChildAt(0).getWidth() > 0 && ((BaseReadView) container.getChildAt(0)).getHeadLine() != null, 5_000));
        return (BaseReadView) container.getChildAt(0);
    }

    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Launch.idleUntil(() -> false, 100);
    }

    private static void click(ReadBookAt reader, int id) {
        // performClick returns false when no click listener ran, so an id with nothing wired to it
        // fails here.
        assertTrue(reader.findViewById(id).performClick());
        Launch.idleUntil(() -> false, 100);
    }

    /** Opens the bars with a tap in the page's middle, then the settings panel. */
    private static void openSettings(ReadBookAt reader) {
        BaseReadView view = page(reader);
        // Only a centre tap shows the bars instead of turning a page.
        tap(view, view.getWidth() / 2f);
        click(reader, R.id.tvBookReadSettings);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.llReadSettings).getVisibility());
    }

    @Test
    public void theFontSizeStepsWithin12And35() {
        // Starting at 34 dp, three plus clicks would reach 37, but both the label and the stored
        // size must stop at 35.
        SettingManager.getInstance().saveFontSize(ScreenUtils.dpToPxInt(34));
        ReadBookAt reader = open();
        openSettings(reader);
        TextView size = reader.findViewById(R.id.tvFontsize);
        assertEquals("34", size.getText().toString());
        for (int i = 0; i < 3; i++) click(reader, R.id.tvFontsizePlus);
        assertEquals("35", size.getText().toString());
        assertEquals(35, ScreenUtils.pxToDpInt(SettingManager.getInstance().getReadFontSize()));

        // Set in storage, bypassing the panel. The minus clicks must start from this 13 rather
        // than the panel's shown 35, going 13 → 12, then staying at 12.
        SettingManager.getInstance().saveFontSize(ScreenUtils.dpToPxInt(13));
        for (int i = 0; i < 3; i++) click(reader, R.id.tvFontsizeMinus);
        assertEquals("12", size.getText().toString());
        assertEquals(12, ScreenUtils.pxToDpInt(SettingManager.getInstance().getReadFontSize()));
    }

    @Test
    public void aNewFlipStyleRebuildsThePageViewAtTheSamePlace() {
        ReadBookAt reader = open();
        BaseReadView before = page(reader);
        // One page in, so a rebuilt view at the chapter start would not match.
        tap(before, before.getWidth() * 0.9f);
        int[] read = before.getReadPos();
        openSettings(reader);
        // tvPage is expected to select flip style 1 and swap in a PaperReadView.
        click(reader, R.id.tvPage);
        FrameLayout container = reader.findViewById(R.id.flReadWidget);
        assertTrue(Launch.idleUntil(() -> container.getChildAt(0) instanceof PaperReadView, 3_000));
        BaseReadView after = page(reader);
        assertNotSame(before, after);
        // The old view is removed, not kept beside the new one.
        assertEquals(1, container.getChildCount());
        assertEquals(1, ReadingManager.getFlipStyle());
        // Polled, since the new view may reach the saved position only after it is created.
        assertTrue(Launch.idleUntil(() -> Arrays.equals(read, after.getReadPos()), 3_000));

        // continuous scroll is refused while full screen is on
        SettingManager.getInstance().saveFullScreenEnable(true);
        openSettings(reader);
        click(reader, R.id.tvScroll);
        // Nothing should change, so this is a plain 1 s wait before checking that nothing did.
        Launch.idleUntil(() -> false, 1_000);
        assertEquals(1, ReadingManager.getFlipStyle());
        // The same instance, so the refused switch did not rebuild the page view.
        assertSame(after, container.getChildAt(0));
    }

    @Test
    public void aBookmarkOpensThePageItWasAddedOn() {
        ReadBookAt reader = open();
        BaseReadView view = page(reader);
        tap(view, view.getWidth() * 0.9f);
        tap(view, view.getWidth() * 0.9f);
        // Two taps place the mark on the third page of chapter 1.
        int[] marked = view.getReadPos();
        String text = view.getHeadLine();
        click(reader, R.id.tvShuQian);

        click(reader, R.id.tvNextChapter);
        // Moving to chapter 2 makes the later jump back observable.
        assertTrue(Launch.idleUntil(() -> view.getReadPos()[0] == 2, 5_000));

        click(reader, R.id.llBookReadToc);
        Dialog catalog = ShadowDialog.getLatestDialog();
        assertTrue(catalog.isShowing());
        // radio1 switches the catalog dialog to its bookmark list, rv_shuqian.
        catalog.findViewById(R.id.radio1).performClick();
        RecyclerView bookmarks = catalog.findViewById(R.id.rv_shuqian);
        // Exactly one row is expected: the bookmark just added.
        assertTrue(Launch.idleUntil(() -> bookmarks.getChildCount() == 1, 2_000));
        bookmarks.getChildAt(0).performClick();
        assertTrue(Launch.idleUntil(() -> Arrays.equals(marked, view.getReadPos()), 5_000));
        // The head line must match too, so the page content comes back, not just the indices.
        assertEquals(text, view.getHeadLine());
    }

    @Test
    public void autoPageTurnTurnsAPageEachInterval() {
        // Stored before the reader opens, so the reader starts with this interval; each wait below
        // allows up to 10 s.
        SPUtils.getInstance().put("autoTurnPageTime", 3);
        ReadBookAt reader = open();
        BaseReadView view = page(reader);
        int[] start = view.getReadPos();
        click(reader, R.id.ivAutoTurnPage);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.autoTurnTimeView).getVisibility());
        assertTrue(view.isAutoTurning());
        // Index 1 is the position within the chapter; two successive changes show the turning
        // repeats rather than happening once.
        assertTrue(Launch.idleUntil(() -> view.getReadPos()[1] != start[1], 10_000));
        int[] second = view.getReadPos();
        assertTrue(Launch.idleUntil(() -> view.getReadPos()[1] != second[1], 10_000));
    }

    @Test
    public void listenSpeaksTheCurrentPage() {
        ReadBookAt reader = open();
        click(reader, R.id.ivBookSpeakRead);
        // The test calls the engine's init listener with SUCCESS itself, then reads what was
        // spoken.
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The spoken text must come from the current page, the chapter's first paragraph.
        assertTrue(tts.getLastSpokenText(), tts.getLastSpokenText().contains("第1段。夜雨打在船篷上"));
    }

    @Test
    public void theScreenSwitchTurnsTheReaderToLandscapeAndBack() throws Exception {
        ReadBookAt reader = open();
        // the system starts the reader in the manifest's orientation; Robolectric leaves it unset
        int declared = reader.getPackageManager().getActivityInfo(reader.getComponentName(), 0).screenOrientation;
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, declared);
        // Applying the declared value makes the first switch start from portrait, as on a device.
        reader.setRequestedOrientation(declared);
        click(reader, R.id.ivScreenSwitch);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        // A second click must return to portrait.
        click(reader, R.id.ivScreenSwitch);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, reader.getRequestedOrientation());
    }

    /** A font FontManager loads from its font folder: a copy of a font this machine has. */
    @Test
    public void theReaderLaysOutWithAFontFromTheFontFolder() throws Exception {
        FontManager fonts = FontManager.INSTANCE;
        // The file goes to the path FileUtils gives for YAPI before setCurrentFont, so it is in
        // place when the reader opens.
        File file = FileUtils.getFontFile(fonts.getYAPI());
        file.getParentFile().mkdirs();
        // Depends on this font file existing on the machine running the test.
        Files.copy(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        fonts.setCurrentFont(fonts.getYAPI());
        ReadBookAt reader = open();
        TextView font = reader.findViewById(R.id.tvFontSet);
        // The label shows the chosen font's name followed by >.
        assertEquals("雅痞体>", font.getText().toString());
        // A typeface other than the default reached the label.
        assertNotSame(Typeface.DEFAULT, font.getTypeface());
    }
}
