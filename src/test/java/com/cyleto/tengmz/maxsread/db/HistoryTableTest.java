package com.cyleto.tengmz.maxsread.db;

import static org.junit.Assert.assertEquals;

import com.cyleto.tengmz.maxsread.gather.entity.History;
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.HistoryManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * HistoryManager's table keeps one row per book, returns the newest first, and moves soft-deleted
 * rows aside.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTableTest {

    private static History read(int bookId, String name, long readTime) {
        History history = new History();
        history.setBook_id(bookId);
        history.setBook_name(name);
        history.setRead_time(readTime);
        history.setState_local(0);
        return history;
    }

    @Test
    public void savedOncePerBookNewestFirstAndSoftDeleted() {
        HistoryManager.INSTANCE.hardDeleteAll(); // the table outlives one test in the same sandbox
        HistoryManager.INSTANCE.saveOrUpdate(read(1, "一", 100));
        HistoryManager.INSTANCE.saveOrUpdate(read(2, "二", 200));
        // A second save of book 1 replaces its row, so three saves leave two rows.
        HistoryManager.INSTANCE.saveOrUpdate(read(1, "一", 300));

        List<History> all = HistoryManager.INSTANCE.getAll();
        assertEquals(2, all.size());
        // Ordered by read_time, newest first: 300 comes before 200.
        assertEquals(Integer.valueOf(1), all.get(0).book_id);
        assertEquals(300, all.get(0).read_time);
        assertEquals(Integer.valueOf(2), all.get(1).book_id);

        // softDelete takes a book id. The row leaves getAll and moves to getDeleted instead of
        // being removed.
        HistoryManager.INSTANCE.softDelete(1);
        all = HistoryManager.INSTANCE.getAll();
        assertEquals(1, all.size());
        assertEquals(Integer.valueOf(2), all.get(0).book_id);
        // getDeleted lists only the soft-deleted row.
        List<History> deleted = HistoryManager.INSTANCE.getDeleted();
        assertEquals(1, deleted.size());
        assertEquals(Integer.valueOf(1), deleted.get(0).book_id);
    }
}
