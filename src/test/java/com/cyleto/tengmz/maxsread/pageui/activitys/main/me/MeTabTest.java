/*
 * Tests the Me tab against the Backend server. Before each test, a MineFragment alone in a plain
 * FragmentActivity must show the guest name that the first login gives. The tests then read the
 * account fields from BApp and ReadingManager, log out through UsettingAt, and drive the invite
 * code dialog. Toasts are checked with Launch.nextToast after ShadowToast.reset.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.cyleto.tengmz.maxsread.BApp;
import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.ReadingManager;
import com.cyleto.tengmz.maxsread.pageui.activitys.settings.UsettingAt;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Me tab logs a new user in as the stand-in's guest and shows the account; settings log out
 * to a new guest login; the invite code dialog refuses a code under six characters.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private FragmentActivity host;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void openMeTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // Every test depends on this wait: up to 5 seconds for the guest login's name to appear.
        assertTrue("no guest login", Launch.idleUntil(() -> Launch.withText(root(), "游客20001") != null, 5_000));
    }

    @After
    public void resetBackend() {
        Backend.reset();
    }

    private View root() {
        return host.findViewById(android.R.id.content);
    }

    @Test
    public void theMeTabShowsTheGuest() {
        assertTrue(Launch.withText(root(), "ID: 10020001").isShown());
        // The guest's coin balance as BApp holds it after login; the account is not VIP.
        assertEquals(40, BApp.getInstance().getCoin());
        assertFalse(BApp.isVip);
    }

    @Test
    public void logoutGivesANewGuestLogin() {
        String token = ReadingManager.getUserToken();
        ((View) Launch.withText(root(), "設置").getParent()).performClick();
        UsettingAt settings = Launch.next(host, UsettingAt.class, 2_000);
        TextView logout = Launch.withText(settings.findViewById(R.id.rootLayout), "退出登錄");
        // Clearing toasts first means nextToast sees only the one shown by logout.
        ShadowToast.reset();
        logout.performClick();
        assertEquals("退出登录", Launch.nextToast());
        assertEquals(View.GONE, logout.getVisibility());
        assertNotEquals(token, ReadingManager.getUserToken());
        // A new guest login follows logout, so the token changes but keeps the same guest prefix.
        assertTrue(ReadingManager.getUserToken().startsWith("guest-20001-"));
    }

    @Test
    public void anInviteCodeNeedsSixCharacters() {
        // Removing any stored inviteCode means the final wait can only pass once the dialog saves
        // the new code.
        SPUtils.getInstance().remove("inviteCode");
        ((ViewGroup) host.findViewById(R.id.llMine)).getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.etInviteCode);
        code.setText("MX888");
        ShadowToast.reset();
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Five characters are refused with a toast, and the dialog stays open.
        assertEquals("请输入完整的邀请码", Launch.nextToast());
        assertTrue(dialog.isShowing());
        code.setText("MX8888");
        // Six characters are accepted, so the code is saved and the dialog closes.
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue("not bound", Launch.idleUntil(() -> "MX8888".equals(SPUtils.getInstance().getString("inviteCode")), 5_000));
        assertFalse(dialog.isShowing());
    }
}
