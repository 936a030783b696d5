/*
 * Opens the feedback activity through FeedUbackAt.Factory from a bare Robolectric activity, using
 * the Backend started once for the class and reset after each test. The test first waits for the
 * two existing messages in the adapter. It then opens the form dialog from the feedback button and
 * submits it once empty and once with text. Last, it turns the backend offline to check that a
 * pull-to-refresh still returns to RefreshState.None.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.ufeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import backend.Backend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback screen lists the stand-in's messages; its form refuses an empty message and sends a
 * new one, which then shows at the bottom of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void resetBackend() {
        Backend.reset();
    }

    @Test
    public void sendingFeedbackAddsItToTheList() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FeedUbackAt.Factory.start(from);
        FeedUbackAt page = Launch.next(from, FeedUbackAt.class, 2_000);
        assertTrue("no messages", Launch.idleUntil(() -> page.getFeedBackAdapter().getData().size() == 2, 5_000));

        page.findViewById(R.id.ivFeedback).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // Clears earlier toasts so the toast checked next can only come from the empty submit.
        ShadowToast.reset();
        form.findViewById(R.id.tvFeedbackSubmit).performClick();
        assertEquals("请输入反馈内容", Launch.nextToast());
        // An empty submit leaves the dialog open for another try.
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.etFeedbackContent)).setText("搜索结果能按字数排序吗？");
        form.findViewById(R.id.tvFeedbackSubmit).performClick();

        assertTrue("not sent", Launch.idleUntil(() -> page.getFeedBackAdapter().getData().size() == 3, 5_000));
        assertFalse(form.isShowing());
        // The sent message is the third entry, at index 2, after the two that were loaded.
        assertEquals("搜索结果能按字数排序吗？", page.getFeedBackAdapter().getData().get(2).content);

        // A pull that fails ends its refresh
        Backend.setOffline(true);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        assertTrue("still refreshing", Launch.idleUntil(() -> refresh.getState() == RefreshState.None, 5_000));
    }
}
