/*
 * Exercises ReadingManager's static search history. A re-appended word moves to the front without
 * a second copy, a delete removes one word, and a clear empties the list.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    @Test
    public void newestWordFirstWithoutRepeatsAndRemovable() {
        ReadingManager.appendSearchHistory("斗破");
        ReadingManager.appendSearchHistory("凡人");
        ReadingManager.appendSearchHistory("斗破");
        // 斗破 was appended before 凡人, yet it is listed first after its repeat, with only two
        // entries.
        assertEquals(Arrays.asList("斗破", "凡人"), ReadingManager.getSearchHistory());

        ReadingManager.deleteSearchHistory("斗破");
        assertEquals(Collections.singletonList("凡人"), ReadingManager.getSearchHistory());

        ReadingManager.clearSearchHistory();
        assertEquals(Collections.emptyList(), ReadingManager.getSearchHistory());
    }
}
