/*
 * Holds one chapter at a time. openChapter and turnPage hand loadChapter to the single load
 * thread, which reads the cache file or the network and normalises paragraphs. The result is
 * posted back, where show() runs layout(), and pageChanged saves progress and renders the current
 * and next bitmaps. loadId counts requests, and a posted result is applied only if no newer load,
 * cancelLoad or release has raised it since. A locked chapter gets a purchase page whose button
 * rectangles clickAt tests. Speech reads getHeadLine page by page and turns the page when each
 * utterance ends.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.page.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.cyleto.tengmz.maxsread.BApp
import com.cyleto.tengmz.maxsread.R
import com.cyleto.tengmz.maxsread.gather.entity.BookBean
import com.cyleto.tengmz.maxsread.gather.entity.BookCatalogs
import com.cyleto.tengmz.maxsread.gather.entity.BookmarksBean
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.CacheManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.FontManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ThemeManager
import com.cyleto.tengmz.maxsread.mutils.utils.DialogUtils
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils
import com.cyleto.tengmz.maxsread.mutils.utils.OpenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.ScreenUtils
import com.cyleto.tengmz.maxsread.mutils.utils.WordsTypeUtil
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.ReadBookAt
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.page.PageListener
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore.ReadListener
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview.BaseReadView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 阅读引擎：取章节正文（缓存文件，否则网络），分页，画出页面位图，翻页并保存进度。
 * Loads run on one background thread; every listener call and state change happens on the main
 * thread. Chapters are 1-based; positions are character offsets in the laid-out chapter text.
 */
class ReadEngine(private val bookBean: BookBean, private val listener: PageListener) {

    /**
     * start and end are character offsets into the laid-out text, with end exclusive. paraEnd
     * marks the last line of a paragraph, which gets paragraph spacing below it.
     */
    private class Line(val start: Int, val end: Int, val paraEnd: Boolean)

    /**
     * begin is the first line's start and end the last line's end. first marks the single page
     * that carries the chapter title.
     */
    private class Page(val begin: Int, val end: Int, val lines: List<Line>, val first: Boolean)

    /**
     * rect is in page-bitmap pixels, the same coordinates clickAt receives.
     */
    private class Button(val rect: RectF, val action: () -> Unit)

    /**
     * text null with locked false means the load failed. An empty text is a heading entry with no
     * body.
     */
    private class Content(val text: String?, val locked: Boolean)

    /** The reader's own callbacks, beside the page callbacks that every listener has. */
    private val readListener = listener as? ReadListener
    /**
     * Load results are posted through this handler so show() and the callbacks run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single thread, so loads run one at a time in the order they were asked for.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val catalogs: List<BookCatalogs.BookCatalog> get() = bookBean.catalogs

    /**
     * Screen size read once, so every page bitmap keeps the size the screen had when the engine
     * was built.
     */
    private val width = ScreenUtils.getScreenWidth()
    private val height = ScreenUtils.getScreenHeight()
    private val marginH = ScreenUtils.dpToPxInt(18).toFloat()
    private val headerHeight = ScreenUtils.dpToPxInt(40).toFloat()
    private val footerHeight = ScreenUtils.dpToPxInt(36).toFloat()
    private val smallSize = ScreenUtils.dpToPxInt(12).toFloat()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val smallPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var touchEnabled = true
    private var contentListener: BaseReadView.ContentListener? = null
    private var background: Bitmap? = null
    private var textColor: Int? = null
    private var titleColor: Int? = null
    private var battery = 100
    /**
     * Recomputed in each layout(); 0 when no banner is shown.
     */
    private var bannerHeight = 0

    /**
     * Each load keeps the value it raised this to. A later increment makes that load's result be
     * ignored.
     */
    @Volatile
    private var loadId = 0
    /**
     * True only when the chapter has text, so it is false on a locked purchase page.
     */
    private var loaded = false
    /**
     * 0 until the first chapter is shown. turnPage, repaginate, render and onChaptersBought all
     * test for it.
     */
    private var chapter = 0
    private var title = ""
    private var text: String? = null
    private var locked = false
    private var pages: List<Page> = ArrayList()
    private var pageIndex = 0
    /**
     * Raised on every pageChanged, which covers both showing a chapter and turning a page.
     */
    private var readPages = 0
    /**
     * Rebuilt on each purchase-page draw, so it only holds buttons of the page drawn last.
     */
    private val buttons = ArrayList<Button>()

    /**
     * Plain white bitmaps stand in until the first chapter is rendered.
     */
    private var currentPage: Bitmap = blankPage()
    private var nextPage: Bitmap = blankPage()

    private var tts: TextToSpeech? = null
    private var speaking = false

    private fun blankPage(): Bitmap {
        // RGB_565 has no alpha and takes 2 bytes per pixel, half of ARGB_8888.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bitmap.eraseColor(Color.WHITE)
        return bitmap
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setContentListener(contentListener: BaseReadView.ContentListener) {
        this.contentListener = contentListener
    }

    fun getCurrentPage(): Bitmap = currentPage

    fun getNextPage(): Bitmap = nextPage

    /**
     * Renders a fresh bitmap on every call rather than reusing the old one.
     */
    fun drawCurrentPage(): Bitmap {
        currentPage = render(pageIndex)
        return currentPage
    }

    fun drawNextPage(): Bitmap {
        // Past the last page of the chapter, render returns a page with only the background.
        nextPage = render(pageIndex + 1)
        return nextPage
    }

    fun isContentLoaded(): Boolean = loaded

    fun cancelLoad() {
        // Makes any load still running drop its result on arrival.
        loadId++
    }

    fun isSpeaking(): Boolean = speaking

    fun getBannerHeight(): Int = bannerHeight

    fun readPageCount(): Int = readPages

    /**
     * Opens a chapter at the page that holds charPos; onReady gets false when its text could not
     * be had (the page then shows only the title, and the reader shows its retry view).
     */
    fun openChapter(chapter: Int, charPos: Int, onReady: (Boolean) -> Unit, fromEnd: Boolean, silent: Boolean) {
        // The id is taken on the calling thread; the posted check drops the result if another load
        // has started since.
        val id = ++loadId
        executor.execute {
            val content = loadChapter(chapter)
            handler.post {
                if (id == loadId) {
                    show(chapter, content, charPos, fromEnd)
                    // A locked chapter also counts as ready, because its purchase page is shown.
                    onReady(content.text != null || content.locked)
                }
            }
        }
    }

    /**
     * 0 = turned, 1 = the next or previous chapter failed to load, 2 = no previous page,
     * 3 = no next page.
     */
    fun turnPage(next: Boolean, callback: (Int) -> Unit) {
        // With no chapter shown yet, every turn reports a failed load.
        if (chapter == 0) {
            callback(1)
            return
        }
        // Turns inside the chapter change pageIndex and redraw without any load.
        if (next && pageIndex < pages.size - 1) {
            pageIndex++
            pageChanged()
            callback(0)
        } else if (!next && pageIndex > 0) {
            pageIndex--
            pageChanged()
            callback(0)
        } else if (next && chapter >= catalogs.size) {
            readListener?.onReadEnd()
            callback(3)
        } else if (!next && chapter <= 1) {
            callback(2)
        } else {
            if (next) {
                // Reported before the next chapter loads, with the index of the page just
                // finished.
                readListener?.onChapterEnd(chapter, pageIndex, false)
            }
            val target = if (next) chapter + 1 else chapter - 1
            val id = ++loadId
            executor.execute {
                val content = loadChapter(target)
                handler.post {
                    if (id == loadId) {
                        // A failed load leaves the current chapter and page as they were.
                        if (content.text == null && !content.locked) {
                            callback(1)
                        } else {
                            // fromEnd is !next, so going back opens the previous chapter at its
                            // last page, and going forward opens the next one at its first.
                            show(target, content, 0, !next)
                            callback(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as repaginate, without the success flag.
     */
    fun relayout(callback: () -> Unit) {
        repaginate { callback() }
    }

    /**
     * Lays the loaded chapter out again with the current settings, keeping the page that holds
     * the first character of the page shown now.
     */
    fun repaginate(callback: (Boolean) -> Unit) {
        // With nothing opened, both pages are redrawn as background only and the callback gets
        // false.
        if (chapter == 0) {
            drawCurrentPage()
            drawNextPage()
            callback(false)
            return
        }
        // Example: pages begin at 0, 800 and 1600 with pageIndex 1, so begin is 800. After a
        // larger font gives pages at 0, 600 and 1200, pageAt(800) picks index 1.
        val begin = pages.getOrNull(pageIndex)?.begin ?: 0
        // layout() replaces pages, so the old begin must be read before it.
        layout()
        pageIndex = pageAt(begin)
        drawCurrentPage()
        drawNextPage()
        callback(true)
    }

    fun redraw(callback: (Boolean) -> Unit) {
        // Only reports whether the chapter's text is loaded; no bitmap is drawn.
        callback(loaded)
    }

    fun setBackground(bitmap: Bitmap) {
        // Kept until replaced. Without it, render fetches the theme drawable once and keeps it
        // here.
        background = bitmap
    }

    fun setTextColor(textColor: Int, titleColor: Int) {
        // While these stay null, setupPaints takes its colours from the night or custom settings.
        this.textColor = textColor
        this.titleColor = titleColor
    }

    fun setBattery(percent: Int) {
        battery = percent
    }

    /**
     * A tap on a button of the purchase page; false when the tap hit none.
     */
    fun clickAt(x: Float, y: Float): Boolean {
        // Buttons count only while the shown chapter is locked; otherwise taps fall through to the
        // caller.
        if (!locked) return false
        for (button in buttons) {
            // Buttons are checked in the order they were drawn, and the first one containing the
            // point acts.
            if (button.rect.contains(x, y)) {
                button.action()
                return true
            }
        }
        return false
    }

    /**
     * After a purchase: a locked chapter that is now bought opens again, the page read stays.
     */
    fun onChaptersBought() {
        // isLocked is asked again, so the chapter reopens only once the purchase shows. It reopens
        // at offset 0, and onContentChanged runs whatever the result.
        if (chapter > 0 && locked && !isLocked(catalogs[chapter - 1])) {
            openChapter(chapter, 0, { contentListener?.onContentChanged() }, false, true)
        }
    }

    fun currentBookmark(): BookmarksBean? {
        // Null before any layout, when pages is still empty.
        val page = pages.getOrNull(pageIndex) ?: return null
        val bookmark = BookmarksBean()
        bookmark.bookId = bookBean.book_id
        bookmark.currentChapter = chapter
        // Stored 1-based; the begin and end offsets below let the bookmark reopen the same page.
        bookmark.pagenum = pageIndex + 1
        bookmark.m_mbBufBeginPos = page.begin
        bookmark.m_mbBufEndPos = page.end
        bookmark.name = title
        bookmark.timestr = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        return bookmark
    }

    /**
     * The text of the page shown now: what speech reads, and the first lines the reader shows.
     */
    fun getHeadLine(): String? {
        val page = pages.getOrNull(pageIndex) ?: return null
        // The purchase page's text, for both display and speech.
        if (locked) return title + "\n" + purchaseLines().joinToString("\n")
        val body = text ?: return null
        val head = if (page.first) title + "\n" else ""
        // Removes the ideographic spaces that loadChapter adds to indent paragraphs.
        return head + body.substring(page.begin, page.end).replace("\u3000", "")
    }

    fun getReadPos(): IntArray {
        val page = pages.getOrNull(pageIndex)
        // Always three values: chapter, begin and end, with 0 for both offsets when there is no
        // page.
        return intArrayOf(chapter, page?.begin ?: 0, page?.end ?: 0)
    }

    fun startRead() {
        // Set before the engine exists, so an init failure, a stopRead or a missing page can clear
        // it.
        speaking = true
        val engine = tts
        if (engine == null) {
            // The first call creates the engine, which starts up in the background. The first page
            // is spoken from the init callback once startup succeeds.
            tts = TextToSpeech(BApp.getInstance()) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    tts?.setOnUtteranceProgressListener(SpeakListener())
                    speakPage()
                } else {
                    speaking = false
                }
            }
        } else {
            speakPage()
        }
    }

    fun stopRead() {
        speaking = false
        // Clearing speaking stops SpeakListener from turning the page when the interrupted
        // utterance ends.
        tts?.stop()
    }

    fun pauseRead() {
        // Stops the audio but leaves speaking set, so resetSpeak can start the current page again.
        tts?.stop()
    }

    fun resetSpeak() {
        if (speaking) speakPage()
    }

    fun onDetached() {
        stopRead()
    }

    fun release() {
        // Raising loadId drops any pending load result. After shutdownNow the executor takes no
        // further loads, so the engine cannot be reused.
        loadId++
        stopRead()
        tts?.shutdown()
        tts = null
        executor.shutdownNow()
    }

    private fun speakPage() {
        val words = getHeadLine()
        if (words == null) {
            speaking = false
            return
        }
        // QUEUE_FLUSH drops anything still queued. The utterance id names the chapter and the
        // page.
        tts?.speak(words, TextToSpeech.QUEUE_FLUSH, null, "page$chapter-$pageIndex")
    }

    private inner class SpeakListener : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            // onDone arrives off the main thread, so the turn is posted to the handler where all
            // engine state changes happen.
            handler.post {
                if (speaking) {
                    // A turn into the next chapter reports only after its load, then the new page
                    // is spoken. Any non-zero code, such as the end of the book or a failed load,
                    // ends reading.
                    turnPage(true) { code ->
                        if (code == 0) {
                            contentListener?.onContentChanged()
                            speakPage()
                        } else {
                            speaking = false
                        }
                    }
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            speaking = false
        }
    }

    // ---- loading

    /**
     * A chapter locks when the app sells chapters (pay type other than 1), the chapter is not free,
     * a VIP reads VIP books (pay type 2) free, and it has not been bought.
     */
    private fun isLocked(catalog: BookCatalogs.BookCatalog): Boolean {
        // Example: with pay type 1 nothing is locked, and an entry with is_free 0 is free under
        // every pay type.
        val payType = OpenUtils.getAppPayType()
        return payType != 1 && catalog.is_free != 0 && !(payType == 2 && BApp.isVip) &&
                !OpenUtils.isBuyThisChapter(bookBean.book_id, catalog._id)
    }

    /**
     * Runs on the load thread. The text of the chapter laid out as paragraphs, "" for a chapter
     * heading, null when it is locked or could not be had.
     */
    private fun loadChapter(chapter: Int): Content {
        // A chapter number outside the catalog is reported as a failed load.
        val catalog = catalogs.getOrNull(chapter - 1) ?: return Content(null, false)
        if (isLocked(catalog)) return Content(null, true)
        // A heading entry (level other than 2) has no body, so it lays out as one page with only
        // the title.
        if (catalog.chapter_level != 2) return Content("", false)
        var content: String? = null
        val file = CacheManager.getInstance().getChapterFile(bookBean.book_id, catalog._id)
        if (file != null) {
            content = FileUtils.loadStringFromFile(file.absolutePath)
        }
        // An empty cache file counts as missing and falls through to the network.
        if (TextUtils.isEmpty(content)) {
            val map = HashMap<String, Int>()
            map["book_id"] = bookBean.book_id
            map["chapter_id"] = catalog._id
            map["is_free"] = catalog.is_free
            // The network call blocks this load thread; an empty or null reply is a failed load.
            content = NetWorkApi.getInstanceStatic().getContentLocal(map)?.content
            if (TextUtils.isEmpty(content)) return Content(null, false)
            // Only non-empty text is saved, and it is saved before conversion, so the file keeps
            // the text as served.
            CacheManager.getInstance().saveChapterFile(bookBean.book_id, catalog._id, content)
        }
        // Conversion follows the setting each time the chapter loads, whether from cache or
        // network.
        if (SettingManager.getInstance().getReadFontJF() == 1) {
            content = WordsTypeUtil.changeS_C(content)
        }
        // Every line is trimmed of whitespace and ideographic spaces, empty lines are dropped, and
        // each paragraph gets two ideographic spaces in front. For example, " a\n\n b " becomes
        // two indented paragraphs, a and b.
        return Content(content!!.split("\n").map { it.trim { c -> c.isWhitespace() || c == '\u3000' } }
            .filter { it.isNotEmpty() }.joinToString("\n") { "\u3000\u3000" + it }, false)
    }

    /**
     * Main thread: makes the loaded chapter the one shown.
     */
    private fun show(chapter: Int, content: Content, charPos: Int, fromEnd: Boolean) {
        // The chapter ad runs only when the number changes, not when the same chapter reopens
        // after a purchase.
        val changed = chapter != this.chapter
        this.chapter = chapter
        val name = catalogs[chapter - 1].chapter_name ?: ""
        title = if (SettingManager.getInstance().getReadFontJF() == 1) WordsTypeUtil.changeS_C(name) else name
        text = content.text
        locked = content.locked
        // Locked content has no text, so loaded stays false.
        loaded = content.text != null
        layout()
        // Pages must exist before the index is chosen; fromEnd wins over charPos.
        pageIndex = if (fromEnd) pages.size - 1 else pageAt(charPos)
        readListener?.onChapterChanged(chapter)
        if (changed) {
            OpenUtils.showChapterAd(bookBean.book_id, catalogs[chapter - 1]._id)
        }
        pageChanged()
    }

    private fun pageChanged() {
        readPages++
        val page = pages.getOrNull(pageIndex)
        // Progress is saved on every page change, with the page's begin and end offsets, or 0 and
        // 0 when there is no page.
        SettingManager.getInstance().saveReadProgress(bookBean.book_id, chapter, page?.begin ?: 0, page?.end ?: 0)
        drawCurrentPage()
        drawNextPage()
    }

    // ---- layout

    private fun setupPaints() {
        // The font size setting is used directly as the paint size in pixels; titles are 1.3 times
        // larger.
        val fontSize = SettingManager.getInstance().getReadFontSize().toFloat()
        textPaint.textSize = fontSize
        titlePaint.textSize = fontSize * 1.3f
        titlePaint.isFakeBoldText = true
        smallPaint.textSize = smallSize
        FontManager.loadFont(FontManager.getCurrentFont()) { typeface: Typeface ->
            textPaint.typeface = typeface
            titlePaint.typeface = typeface
        }
        val night = ReadingManager.isNightModel()
        // An explicit text colour wins. Otherwise night mode uses the night resource and day mode
        // the custom colour setting.
        val color = textColor ?: if (night) ContextCompat.getColor(BApp.getInstance(), R.color.chapter_content_night)
        else SettingManager.getInstance().getReadFontCostomColor()
        textPaint.color = color
        titlePaint.color = titleColor ?: color
        smallPaint.color = titleColor ?: color
    }

    /**
     * Example: a 40 px font with ratio 1 gives a 60 px line.
     */
    private fun lineHeight(): Float = textPaint.textSize * (1 + 0.5f * ReadingManager.getLineSpaceRatio())

    /**
     * Bottom of the text area, above the footer and the banner.
     */
    private fun contentBottom(): Float = height - bannerHeight - footerHeight

    private fun titleLines(): List<String> = breakLines(title, titlePaint, width - 2 * marginH)

    private fun breakLines(s: String, paint: Paint, maxWidth: Float): List<String> {
        val lines = ArrayList<String>()
        var start = 0
        while (start < s.length) {
            // At least one character is taken per line, so a character wider than the line still
            // moves start on and the loop ends.
            val n = paint.breakText(s, start, s.length, true, maxWidth, null).coerceAtLeast(1)
            lines.add(s.substring(start, start + n))
            start += n
        }
        return lines
    }

    /**
     * Splits the chapter into pages by font size, line spacing, font, screen and banner height.
     */
    private fun layout() {
        setupPaints()
        // The banner is one sixth of the screen width, reserved only when ad position "4" exists
        // and the reader is in portrait.
        bannerHeight = if (OpenUtils.isAdPosExist("4") && ReadBookAt.isPortrait) width / 6 else 0
        val body = text ?: ""
        val maxWidth = width - 2 * marginH
        val lines = ArrayList<Line>()
        var paraStart = 0
        while (paraStart < body.length) {
            // Paragraphs end at each newline; paraEnd + 1 skips the newline itself, so no line
            // includes it.
            var paraEnd = body.indexOf('\n', paraStart)
            if (paraEnd < 0) paraEnd = body.length
            var start = paraStart
            while (start < paraEnd) {
                val n = textPaint.breakText(body, start, paraEnd, true, maxWidth, null).coerceAtLeast(1)
                lines.add(Line(start, start + n, start + n >= paraEnd))
                start += n
            }
            paraStart = paraEnd + 1
        }
        val lineHeight = lineHeight()
        val paraSpace = textPaint.textSize * 0.4f * ReadingManager.getLineSpaceRatio()
        val result = ArrayList<Page>()
        // The first page reserves each title line at 1.4 times the title size, plus one line, the
        // same spacing render uses.
        val titleHeight = titleLines().size * titlePaint.textSize * 1.4f + lineHeight
        var pageLines = ArrayList<Line>()
        var used = titleHeight
        for (line in lines) {
            // The text height is contentBottom minus the header. A page always gets at least one
            // line, even one that overflows.
            if (used + lineHeight > contentBottom() - headerHeight && pageLines.isNotEmpty()) {
                result.add(Page(pageLines.first().start, pageLines.last().end, pageLines, result.isEmpty()))
                pageLines = ArrayList()
                // Later pages start empty because only the first carries the title.
                used = 0f
            }
            pageLines.add(line)
            used += lineHeight + if (line.paraEnd) paraSpace else 0f
        }
        // An empty or missing text still yields one page with begin and end 0 and first set, so
        // the title or purchase page has a page to draw on.
        if (pageLines.isNotEmpty() || result.isEmpty()) {
            val begin = pageLines.firstOrNull()?.start ?: 0
            result.add(Page(begin, pageLines.lastOrNull()?.end ?: begin, pageLines, result.isEmpty()))
        }
        pages = result
    }

    private fun pageAt(charPos: Int): Int {
        // Takes the last page whose begin is at or before charPos. An offset past the end lands on
        // the last page, and a negative one on the first.
        for (i in pages.indices.reversed()) {
            if (pages[i].begin <= charPos) return i
        }
        return 0
    }

    // ---- drawing

    private fun render(index: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // The theme drawable is fetched on the first render and then kept in background.
        val bg = background ?: ThemeManager.getThemeDrawable(SettingManager.getInstance().getReadTheme(), true)
        background = bg
        canvas.drawBitmap(bg, null, Rect(0, 0, width, height), null)
        setupPaints()
        val page = pages.getOrNull(index)
        // With no chapter, or an index past the last page, only the background is drawn.
        if (chapter == 0 || page == null) return bitmap
        // The chapter name runs in the header on every page.
        canvas.drawText(title, marginH, headerHeight / 2 + smallSize / 2, smallPaint)
        var y = headerHeight
        if (page.first) {
            for (line in titleLines()) {
                y += titlePaint.textSize * 1.4f
                canvas.drawText(line, marginH, y, titlePaint)
            }
            y += lineHeight()
        }
        // The purchase content goes only on the page at pageIndex, so the button rectangles match
        // the page clickAt sees.
        if (locked && index == pageIndex) {
            drawPurchase(canvas, y)
        } else {
            val body = text ?: ""
            val paraSpace = textPaint.textSize * 0.4f * ReadingManager.getLineSpaceRatio()
            for (line in page.lines) {
                y += lineHeight()
                // The baseline sits the extra line spacing above the bottom of each line's slot.
                canvas.drawText(body, line.start, line.end, marginH, y - (lineHeight() - textPaint.textSize), textPaint)
                if (line.paraEnd) y += paraSpace
            }
        }
        drawFooter(canvas, index)
        return bitmap
    }

    private fun drawFooter(canvas: Canvas, index: Int) {
        // The footer text is centred in the footer strip below the content area.
        val baseline = contentBottom() + footerHeight / 2 + smallSize / 2
        val batteryW = ScreenUtils.dpToPxInt(20).toFloat()
        val batteryH = ScreenUtils.dpToPxInt(10).toFloat()
        val top = baseline - batteryH
        smallPaint.style = Paint.Style.STROKE
        canvas.drawRect(marginH, top, marginH + batteryW, top + batteryH, smallPaint)
        smallPaint.style = Paint.Style.FILL
        canvas.drawRect(marginH + batteryW, top + batteryH / 4, marginH + batteryW + 3, top + batteryH * 3 / 4, smallPaint)
        // The fill scales with the clamped percentage; at 50 it fills half the inner width.
        canvas.drawRect(marginH + 2, top + 2, marginH + 2 + (batteryW - 4) * battery.coerceIn(0, 100) / 100f,
            top + batteryH - 2, smallPaint)
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        canvas.drawText(time, marginH + batteryW + ScreenUtils.dpToPxInt(10), baseline, smallPaint)
        val pageText = "${index + 1}/${pages.size}"
        // Example: chapter 3 of 10, on page 2 of 4, gives (2 + 0.5) * 100 / 10 = 25.0%.
        // coerceAtLeast keeps an empty catalog from dividing by 0.
        val percent = ((chapter - 1) + (index + 1f) / pages.size) * 100f / catalogs.size.coerceAtLeast(1)
        val progress = String.format(Locale.getDefault(), "%s  %.1f%%", pageText, percent)
        canvas.drawText(progress, width - marginH - smallPaint.measureText(progress), baseline, smallPaint)
    }

    /**
     * The purchase page of a locked chapter: price, balance, buy, auto-buy, buy more and the
     * free-ad video; a VIP chapter (pay type 2) offers the VIP dialog instead.
     */
    private fun drawPurchase(canvas: Canvas, top: Float) {
        // Only this draw's buttons stay clickable.
        buttons.clear()
        var y = top + lineHeight() * 2
        for (line in purchaseLines()) {
            canvas.drawText(line, (width - textPaint.measureText(line)) / 2, y, textPaint)
            y += lineHeight()
        }
        // The reader's retry button sits in the middle of the screen while the chapter has no
        // text, so the buttons start below it.
        y = maxOf(y, height / 2f + ScreenUtils.dpToPxInt(28))
        // Pay type 2 shows only the VIP button; other pay types show the three purchase buttons.
        if (OpenUtils.getAppPayType() == 2) {
            y = drawButton(canvas, y, "开通VIP") {
                DialogUtils.showVipDialog(ActivityUtils.getTopActivity(), bookBean.book_id)
            }
        } else {
            y = drawButton(canvas, y, "购买本章") { readListener?.onBuyChapter() }
            // The label shows the auto-buy setting at draw time, so it changes only after a
            // redraw.
            y = drawButton(canvas, y, if (ReadingManager.isAutoBuy()) "自动购买下一章：开" else "自动购买下一章：关") {
                readListener?.onAutoBuyToggle()
            }
            y = drawButton(canvas, y, "批量购买") { readListener?.onBuyMoreChapters() }
        }
        if (OpenUtils.isAdPosExist("10")) {
            // The free-ad button comes last, so its returned position goes unused.
            drawButton(canvas, y, "看视频免广告") { readListener?.onFreeAdClick() }
        }
    }

    private fun purchaseLines(): List<String> {
        val catalog = catalogs[chapter - 1]
        // The price comes from OpenUtils.calcCoin with the chapter's word count and the book's
        // word_coin rate, which is 0 when the book is absent. The balance is read from the app at
        // draw time.
        return if (OpenUtils.getAppPayType() == 2) listOf("本章为VIP章节，开通VIP后即可阅读")
        else listOf(
            "本章为付费章节，购买后继续阅读",
            "价格：" + OpenUtils.calcCoin(catalog.words_count, bookBean.book?.word_coin ?: 0) + " 金币",
            "余额：" + BApp.getInstance().getCoin() + " 金币"
        )
    }

    private fun drawButton(canvas: Canvas, top: Float, label: String, action: () -> Unit): Float {
        // The button spans the width less twice the margin on each side, and is 1.4 lines tall;
        // the radius of half its height makes round ends.
        val rect = RectF(marginH * 2, top, width - marginH * 2, top + lineHeight() * 1.4f)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.color = textPaint.color
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
        canvas.drawText(label, rect.centerX() - textPaint.measureText(label) / 2,
            rect.centerY() + textPaint.textSize / 3, textPaint)
        buttons.add(Button(rect, action))
        // The returned value places the next button a third of a line below this one.
        return rect.bottom + lineHeight() / 3
    }
}
