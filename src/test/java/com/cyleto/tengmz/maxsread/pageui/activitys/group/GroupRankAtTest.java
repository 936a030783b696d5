package com.cyleto.tengmz.maxsread.pageui.activitys.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.tengmz.maxsread.Launch;
import com.cyleto.tengmz.maxsread.R;
import com.cyleto.tengmz.maxsread.pageui.activitys.main.MainAt;

import backend.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The category page lists the categories of the reader's gender as blocks, under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRankAtTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void resetBackend() {
        Backend.reset();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    @Test
    public void theCategoryPageListsItsBlocks() throws Exception {
        Activity from = Launch.launcher();
        Launch.started(from, MainAt.class, 10_000);
        GroupRankAt.Factory.start(from, 5, "分类");
        GroupRankAt page = Launch.next(from, GroupRankAt.class, 2_000);
        View content = page.findViewById(R.id.container);
        assertTrue("no blocks", Launch.idleUntil(() -> {
            RecyclerView list = Launch.find(content, RecyclerView.class);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        }, 5_000));
        List<String> shown = texts(content);
        assertTrue(shown.toString(), shown.contains("分类"));
        assertTrue(shown.toString(), shown.contains("玄幻"));
        assertTrue(shown.toString(), shown.contains("都市"));
        assertTrue(shown.toString(), shown.contains("科幻"));
        assertEquals(-1, shown.indexOf("言情"));
    }

}
