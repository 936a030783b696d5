/*
 * Checks that SettingManager keeps reading progress per book id. A later save for the same id
 * replaces the earlier one, and other ids keep their own values.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadProgressTest {
    @Test
    public void progressIsKeptPerBook() {
        SettingManager.getInstance().saveReadProgress(101, 5, 120, 860);
        SettingManager.getInstance().saveReadProgress(202, 2, 0, 0);
        SettingManager.getInstance().saveReadProgress(101, 6, 0, 0);

        // Book 101's second save (6, 0, 0) replaced all of the first (5, 120, 860), so none of the
        // older offsets survive.
        assertArrayEquals(new int[]{6, 0, 0}, SettingManager.getInstance().getReadProgress(101));
        assertArrayEquals(new int[]{2, 0, 0}, SettingManager.getInstance().getReadProgress(202));
        // a book never opened starts at chapter 1
        assertArrayEquals(new int[]{1, 0, 0}, SettingManager.getInstance().getReadProgress(303));
    }
}
