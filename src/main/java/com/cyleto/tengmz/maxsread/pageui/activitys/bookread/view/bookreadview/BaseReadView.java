/*
 * An abstract reading `View` wraps a `ReadEngine` and caches two bitmaps, `currentBitmap` and
 * `nextBitmap`, for subclasses to draw. Seeking, turning and each layout change (theme, font size,
 * line space, colours, relayout) are handed to the engine with a callback. That callback re-reads
 * both bitmaps and calls `postInvalidate`. `pageReady` is cleared before a repaginate or relayout
 * and set again in its callback, so a change made while one is pending still applies its setting
 * but starts no new repaginate. Touches pass through `onTouchEvent` to the subclass's
 * `handleTouch`. `swipeTouch` and `tapAt` provide a shared swipe and tap scheme. `turn` keeps
 * `oldPage` so that `onPageTurned`, `turnProgress` and `computeScroll` can run a 300 ms turn
 * animation. An inner `TimeTickReceiver` counts a speak timer down once a minute and resets the
 * view when it reaches zero.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.bookread.view.bookreadview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.cyleto.tengmz.maxsread.gather.entity.BookBean;
import com.cyleto.tengmz.maxsread.gather.entity.ReadEvent;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.SettingManager;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ThemeManager;
import com.cyleto.tengmz.maxsread.mutils.utils.LogUtils;
import com.cyleto.tengmz.maxsread.mutils.utils.MLog;
import com.cyleto.tengmz.maxsread.mutils.utils.ScreenUtils;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.page.PageListener;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.page.engine.ReadEngine;
import com.cyleto.tengmz.maxsread.pageui.activitys.bookread.readcore.ReadListener;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseReadView extends View {
    public Boolean loadingFlag = false;
    public ReadEngine reader = null;
    /**
     * True only after a `seekTo`, relayout or repaginate callback has run. It is false before the
     * first chapter opens and while one of those is pending, so layout changes then do not
     * repaginate.
     */
    public boolean pageReady = false;
    public boolean fullScreen = false;
    /**
     * Screen size is read once, when the view is built.
     */
    protected int screenWidth = ScreenUtils.getScreenWidth();
    protected int screenHeight = ScreenUtils.getScreenHeight();
    protected PageListener pageListener;
    /**
     * The engine's current and next pages as last fetched; the subclass draws from these.
     */
    protected Bitmap currentBitmap;
    protected Bitmap nextBitmap;
    /**
     * Used only as a 0-to-1000 timer for the turn animation, never to scroll the view.
     */
    Scroller scroller;
    private TimeTickReceiver speakReceiver;
    private boolean autoTurning = false;
    /**
     * The page shown before the running turn. It is set by `turn` and cleared by `abortAnimation`
     * or when `computeScroll` sees the scroller finished.
     */
    protected Bitmap oldPage;
    protected boolean forward = true;
    /**
     * Distance in pixels a finger must travel along the swipe axis before `swipeTouch` treats the
     * gesture as a swipe rather than a tap.
     */
    private final int touchSlop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downX;
    private float downY;
    private boolean moved;

    public BaseReadView(Context context, BookBean bookBean, PageListener pageListener) {
        super(context);
        this.pageListener = pageListener;
        reader = new ReadEngine(bookBean, pageListener);
        // `handleTouchAllowed` is called from the constructor, before any subclass field is
        // initialised, so an override must not depend on its own fields.
        reader.setTouchEnabled(handleTouchAllowed());
        // Lets the engine push new pages at any time. The listener refetches both bitmaps and uses
        // `postInvalidate`, which may be called off the UI thread.
        reader.setContentListener(new ContentListener() {
            @Override
            public void onContentChanged() {
                currentBitmap = reader.getCurrentPage();
                nextBitmap = reader.getNextPage();
                postInvalidate();
            }
        });
        currentBitmap = reader.getCurrentPage();
        nextBitmap = reader.getNextPage();
        scroller = new Scroller(getContext());
    }

    protected abstract boolean handleTouch(MotionEvent event);

    protected boolean handleTouchAllowed() {
        return true;
    }

    public void abortAnimation() {
        scroller.abortAnimation();
        oldPage = null;
    }

    /**
     * Only `charPos[0]` reaches the engine, so `charPos` needs at least one element. `onLoadStart`
     * and `onLoadComplete` bracket the load. Any exception is logged and swallowed, leaving
     * `pageReady` false so later layout changes skip repaginating. Returns `this` for chaining.
     */
    public synchronized BaseReadView seekTo(int chapterIndex, int[] charPos) {
        try {
            refreshFullScreen();
            pageListener.onLoadStart();
            pageReady = false;

            // The subclass hook runs before the engine lays out the chapter; it does nothing by
            // default.
            prepareLayout();
            reader.openChapter(chapterIndex, charPos[0],
                    new kotlin.jvm.functions.Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean ready) {
                            pageListener.onLoadComplete();
                            currentBitmap = reader.getCurrentPage();
                            nextBitmap = reader.getNextPage();

                            postInvalidate();
                            pageReady = true;
                            return null;
                        }
                    }, false, false);
        } catch (Exception ex) {
            LogUtils.e(ex.toString());
        }
        return this;
    }

    public boolean isLoaded() {
        return reader.isContentLoaded();
    }

    protected void prepareLayout() {
    }


    public void nextPage() {
        reader.turnPage(true, new kotlin.jvm.functions.Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer res) {
                // A result of 0 means the page turned. Any other code is passed unchanged to
                // `onPageTurnFailed`, and the bitmaps stay as they were.
                if (res == 0) {
                    currentBitmap = reader.getCurrentPage();
                    nextBitmap = reader.getNextPage();
                    // `onPageTurned` starts the animation before `postInvalidate`, so the first
                    // redraw already shows the turn in progress.
                    onPageTurned(true);
                    postInvalidate();
                }
                else
                    pageListener.onPageTurnFailed(res);
                return null;
            }
        });
    }

    public void stopReading() {
        reader.stopRead();
        EventBus.getDefault().post(new ReadEvent(4,0));
    }

    public String getHeadLine() {
        String title = reader.getHeadLine();
        return title == null ? "" : title;
    }

    public int getLeftSpeakingTime() {
        // Returns -1 when no speak timer is running.
        if (speakReceiver == null)
            return -1;
        return speakReceiver.minutesLeft;
    }

    public int[] getReadPos() {
        return reader.getReadPos();
    }

    public void prevPage() {
        reader.turnPage(false, new kotlin.jvm.functions.Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer res) {
                if (res == 0) {
                    // Both cached pages are refreshed when turning backwards.
                    currentBitmap = reader.getCurrentPage();
                    nextBitmap = reader.getNextPage();
                    onPageTurned(false);
                    postInvalidate();
                }
                else
                    pageListener.onPageTurnFailed(res);
                return null;
            }
        });
    }

    public void cancelLoad() {
        reader.cancelLoad();
    }

    public synchronized void refreshIfNeeded() {
        prepareLayout();
        // With no page ready, only `prepareLayout` runs. Otherwise the engine relayouts and
        // `pageReady` comes back in its callback.
        if (pageReady) {
            pageReady = false;
            reader.relayout(new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    pageReady = true;
                    currentBitmap = reader.getCurrentPage();
                    nextBitmap = reader.getNextPage();

                    postInvalidate();
                    return null;
                }
            });
        }
    }

    public void resumeReading() {
        reader.resetSpeak();
        refreshPages();
    }

    public void pauseReading() {
        reader.pauseRead();
        EventBus.getDefault().post(new ReadEvent(3,0));
    }

    public synchronized BaseReadView setTheme(int themeId) {
        long s = System.currentTimeMillis();
        prepareLayout();
        Bitmap b = ThemeManager.getThemeDrawable(themeId, true);
        // A theme with no bitmap changes nothing. With no page ready, the background is set but
        // pages are not repaginated.
        if (b != null) {
            reader.setBackground(b);
            if (pageReady) {
                pageReady = false;

                reader.repaginate(new kotlin.jvm.functions.Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean ready) {
                        pageReady = true;
                        currentBitmap = reader.getCurrentPage();
                        nextBitmap = reader.getNextPage();

                        postInvalidate();
                        return null;
                    }
                });
            }
        }

        return this;
    }

    public synchronized void refreshPages() {
        // `redraw` re-renders the pages (`drawCurrentPage` and `drawNextPage`) instead of fetching
        // them. The `ReadEvent` is posted at once, without waiting for the callback.
        reader.redraw(new kotlin.jvm.functions.Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean ready) {
                currentBitmap = reader.drawCurrentPage();
                nextBitmap = reader.drawNextPage();
                postInvalidate();
                return null;
            }
        });
        EventBus.getDefault().post(new ReadEvent(3,0));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (reader != null) {
            reader.onDetached();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Listeners hear of every `ACTION_DOWN` before the subclass handles the touch.
            pageListener.onTouchDown();
        }
        return handleTouch(event);
    }

    public void reset() {
        MLog.e("===========>>>");
        // Reset by the speak timer on expiry: speech is reset, both pages are re-rendered, and any
        // timer is unregistered.
        reader.resetSpeak();
        currentBitmap = reader.drawCurrentPage();
        nextBitmap = reader.drawNextPage();

        postInvalidate();

        unregisterTimeTick();
    }

    public void release() {
        reader.release();
        unregisterTimeTick();
    }

    /**
     * Unregistering is wrapped because Android throws if the receiver is not registered. Clearing
     * the field makes `getLeftSpeakingTime` return -1.
     */
    void unregisterTimeTick() {
        if (speakReceiver != null) {
            try {
                getContext().unregisterReceiver(speakReceiver);
            } catch (Exception ignore) {
            }
            speakReceiver = null;
        }
    }

    public void refreshFullScreen() {
        fullScreen = SettingManager.getInstance().isFullScreenEnable();
    }

    public void setBattery(int percent) {
        reader.setBattery(percent);
    }

    public synchronized void setFontSize(int fontSizePx) {
        prepareLayout();
        // The size is saved even when no repaginate starts, so the next layout picks it up.
        SettingManager.getInstance().saveFontSize(fontSizePx);
        if (pageReady) {
            pageReady = false;
            reader.repaginate(new kotlin.jvm.functions.Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean ready) {
                    pageReady = true;
                    currentBitmap = reader.getCurrentPage();
                    nextBitmap = reader.getNextPage();

                    postInvalidate();
                    return null;
                }
            });
        }
    }

    public synchronized void setLineSpace(float scale) {
        ReadingManager.setLineSpaceRatio(scale);
        prepareLayout();
        if (pageReady) {
            pageReady = false;
            reader.repaginate(new kotlin.jvm.functions.Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean ready) {
                    pageReady = true;
                    currentBitmap = reader.getCurrentPage();
                    nextBitmap = reader.getNextPage();

                    postInvalidate();
                    return null;
                }
            });
        }
    }

    public void setPosition(int[] pos) {
        // `pos` is `{chapter, a, b}` and only `pos[1]` reaches the engine. For example, `{3, 120,
        // 0}` opens chapter 3 at 120.
        seekTo(pos[0], new int[]{pos[1], pos[2]});
    }

    public void setSpeakTimer(int minutes) {
        // Any running timer is replaced. A value of zero or less only cancels it.
        unregisterTimeTick();
        if (minutes > 0) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            speakReceiver = new TimeTickReceiver(minutes);
            getContext().registerReceiver(speakReceiver, filter);
        }
    }

    public synchronized void setTextColor(int textColor, int titleColor) {
        prepareLayout();
        reader.setTextColor(textColor, titleColor);
        if (pageReady) {
            pageReady = false;
            reader.repaginate(new kotlin.jvm.functions.Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean ready) {
                    pageReady = true;
                    currentBitmap = reader.getCurrentPage();
                    nextBitmap = reader.getNextPage();

                    postInvalidate();
                    return null;
                }
            });
        }
    }

    public ReadEngine getPageFactory() {
        return reader;
    }

    public BaseReadView openChapter(int chapter, int[] charPos) {
        return seekTo(chapter, charPos);
    }

    public void prePage() {
        prevPage();
    }

    public void refreshPage() {
        refreshPages();
    }

    /**
     * Back on screen: the full-screen setting, the time and the battery may have changed.
     */
    public void resume() {
        refreshFullScreen();
        refreshIfNeeded();
    }

    public boolean isAutoTurning() {
        return autoTurning;
    }

    public void setAutoTurning(boolean autoTurning) {
        this.autoTurning = autoTurning;
    }

    public boolean isSpeaking() {
        return reader.isSpeaking();
    }

    public void startSpeak() {
        reader.startRead();
        EventBus.getDefault().post(new ReadEvent(2, 0));
    }

    public void stopSpeak() {
        stopReading();
    }

    public void resumeSpeak() {
        resumeReading();
    }

    public void restartSpeak() {
        reader.stopRead();
        startSpeak();
    }

    public void onListenBook() {
        startSpeak();
    }

    /**
     * In full screen a tap anywhere turns to the next page.
     */
    public void performTap() {
        turn(true);
    }

    public void onChaptersBought() {
        reader.onChaptersBought();
    }

    /**
     * A tap: the purchase page's buttons first, then the auto-turn dialog, then the zones (left
     * third back, right third on, the middle the menu; in full screen every tap goes on).
     */
    protected void tapAt(float x, float y) {
        // The engine gets the tap first, and a tap it consumes goes no further. While
        // auto-turning, every tap goes to `onAutoTurnClick`. On a 1080-pixel-wide view, x=200 is
        // under 360, so it calls `turn(fullScreen)`; x=800 is over 720, so it goes forward; x=540
        // opens the menu, or calls `onCenterClick` in full screen.
        if (reader.clickAt(x, y)) {
            return;
        }
        ReadListener listener = pageListener instanceof ReadListener ? (ReadListener) pageListener : null;
        if (autoTurning) {
            if (listener != null) listener.onAutoTurnClick();
        } else if (x < getWidth() / 3f) {
            turn(fullScreen);
        } else if (x > getWidth() * 2 / 3f) {
            turn(true);
        } else if (listener != null) {
            if (fullScreen) listener.onCenterClick();
            else listener.onToggleMenu();
        }
    }

    /**
     * Touch for the paging styles: a swipe turns (left or up goes on), a tap goes to tapAt.
     */
    protected boolean swipeTouch(MotionEvent event, boolean vertical) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is measured only along the chosen axis. Once `moved` is set it stays
                // set until the next `ACTION_DOWN`.
                float d = vertical ? event.getY() - downY : event.getX() - downX;
                if (!moved && Math.abs(d) > touchSlop) {
                    moved = true;
                    if (pageListener instanceof ReadListener) ((ReadListener) pageListener).onFlipStart();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // Direction comes from where the finger lifts compared with where it went
                    // down. For example, `downX` 500 and up at 300 is a leftward swipe, which
                    // turns to the next page.
                    turn(vertical ? event.getY() < downY : event.getX() < downX);
                } else {
                    tapAt(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        // The event is always consumed, so the `MOVE` and `UP` events of the gesture keep arriving
        // here.
        return true;
    }

    protected void turn(boolean next) {
        // The abort must come first: it clears `oldPage`, so storing the page before it would lose
        // the start frame.
        abortAnimation();
        oldPage = currentBitmap;
        if (next) nextPage();
        else prevPage();
    }

    /**
     * Called once a turn has put the new page in currentBitmap, before it is drawn: starts the
     * turn's animation from oldPage.
     */
    protected void onPageTurned(boolean next) {
        // A 0-to-1000 run over 300 ms starts only when `turn` stored `oldPage`. A direct call to
        // `nextPage` or `prevPage` turns the page without animation.
        forward = next;
        if (oldPage != null) {
            scroller.startScroll(0, 0, 1000, 0, 300);
        }
    }

    /**
     * How far the running turn has gone, 0 to 1; 1 when no turn runs.
     */
    protected float turnProgress() {
        if (oldPage == null || scroller.isFinished()) {
            return 1f;
        }
        // For example, `currX` 450 gives 0.45.
        return scroller.getCurrX() / 1000f;
    }

    @Override
    public void computeScroll() {
        // Redraws each frame while the scroller runs. Once it finishes, one more redraw with
        // `oldPage` null shows the settled page.
        if (scroller.computeScrollOffset()) {
            postInvalidate();
        } else if (oldPage != null && scroller.isFinished()) {
            oldPage = null;
            postInvalidate();
        }
    }

    public interface ContentListener {
        void onContentChanged();
    }

    // 随系统每分钟广播倒计时，归零后注销并重置
    class TimeTickReceiver extends BroadcastReceiver {
        /**
         * Read by `getLeftSpeakingTime`. With a timer of 2, the first tick leaves 1 and the second
         * reaches 0, which unregisters the receiver and resets the view.
         */
        public int minutesLeft;

        /**
         * The receiver is an inner class so it can call the view's `unregisterTimeTick` and
         * `reset`.
         */
        TimeTickReceiver(int time) {
            this.minutesLeft = time;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                minutesLeft--;
                if (minutesLeft <= 0) {
                    unregisterTimeTick();
                    reset();
                }
            }
        }
    }

}
