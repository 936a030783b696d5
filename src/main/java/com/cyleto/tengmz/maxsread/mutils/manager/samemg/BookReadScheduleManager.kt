/*
 * Passes reading-progress lookups, saves and deletions for a book straight through to
 * ReadScheduleDao.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg

import com.cyleto.tengmz.maxsread.db.ReadScheduleDao
import com.cyleto.tengmz.maxsread.entity.support.BookReadSchedule
import java.io.IOException

object BookReadScheduleManager {
    /**
     * 删除阅读进度
     */
    fun deleteCachedBook(bookId: Int) {
        try {
            // Only the progress row is removed here; unlike
            // BookCacheRecordManager.deleteCachedBook, no cache folder is deleted.
            ReadScheduleDao.remove(bookId)//删除bookId单条数据
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getByBookId(bookId:Int?):BookReadSchedule? {
        return ReadScheduleDao.getByBookId(bookId)
    }

    fun saveReadProgress(bookReadScheduleBean:BookReadSchedule?) {
        return ReadScheduleDao.saveReadProgress(bookReadScheduleBean)
    }
}
