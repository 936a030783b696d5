/*
 * Lets callers list, look up, save or delete a book's cache records by book id. It wraps
 * BookCacheRecordDao and FileUtils. Deleting removes the database row first and then the book's
 * cache folder. Listing fills in each record's size from its folder on disk.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg

import com.cyleto.tengmz.maxsread.db.BookCacheRecordDao
import com.cyleto.tengmz.maxsread.gather.entity.support.BookCacheRecord
import com.cyleto.tengmz.maxsread.mutils.utils.FileUtils
import java.io.IOException

object BookCacheRecordManager {

    /**
     * 删除缓存
     */
    fun deleteCachedBook(bookId: Int) {
        try {
            BookCacheRecordDao.remove(bookId)//删除bookId单条数据
            // This runs only after the row removal succeeds, so if remove throws, the folder stays
            // on disk.
            FileUtils.deleteFileOrDirectory(FileUtils.getBookDir(bookId))//删除缓存文件
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getBookCacheInfos():MutableList<BookCacheRecord>{
        val bookCacheRecords = BookCacheRecordDao.getAll().toMutableList()
        bookCacheRecords.forEach{
            // The size is measured from disk on every call, so it can differ from the size when
            // the record was saved.
            it.size = FileUtils.formatFileSizeToString(FileUtils.getFolderSize(FileUtils.getBookDir(it.bookId).absolutePath))
        }
        return bookCacheRecords
    }

    fun getByBookId(bookId:Int?):BookCacheRecord? {
        return BookCacheRecordDao.getByBookId(bookId)
    }

    fun saveOrInsert(bookCacheRecord:BookCacheRecord?) {
        return BookCacheRecordDao.saveOrInsert(bookCacheRecord)
    }
}
