/*
 * Holds two SQLite helpers: one for a shared file, and one whose file depends on the logged-in
 * user. loadUserDB picks the user helper when the object is first used and again whenever it is
 * called. mergeUserDB reads history and shelf rows from the shared file and hands them to
 * HistoryDao and BookStore when the user helper differs from the shared one. getHelper always
 * returns the shared helper; getUserHelper returns whatever loadUserDB or setUserHelper set last.
 */
package com.cyleto.tengmz.maxsread.db

import com.cyleto.tengmz.maxsread.gather.entity.Books
import com.cyleto.tengmz.maxsread.gather.entity.History
import com.cyleto.tengmz.maxsread.mutils.manager.samemg.UserManager

object DB {
    private const val COMMON_DB_FILENAME:String ="new_xiaoshuo.db"
    /**
     * Combined with the uid and ".db" to form the per-user file name.
     */
    private const val USER_DB_FILENAME_PREFIX = "new_xiaoshuo_" //new_xiaoshuo_$uid.db
    private val helper = DatabaseHelper(COMMON_DB_FILENAME)
    /**
     * Starts as the shared helper so it is valid before init runs. init runs after these
     * initializers, so helper is already set.
     */
    private var userHelper = helper
    init{
        loadUserDB()//读取正在登录用户ID，并且加载对于数据库
    }

    fun getCommonHistoryData(): List<History> {
        //加载COMMON_DB里面的阅读
        val list = mutableListOf<History>()
        try {
            val helperDb = helper.readableDatabase
            // Rows whose local state is 2 are excluded. Each returned History has state_local
            // reset to 0 in memory only; the table is not changed.
            val histories = helperDb.rawQuery("SELECT * FROM ${HistoryColumns.getTableName()} WHERE ${HistoryColumns.getStateLocal()}!=2",null)

            if(histories.moveToFirst()){
                do {
                    val history = HistoryDao.toHistory(histories)
                    history.state_local = 0
                    list.add(history)
                } while (histories.moveToNext())
            }
            histories.close()
        } catch (e: Exception) {
            // Errors are only printed, so a failure returns whatever was collected, possibly
            // nothing.
            e.printStackTrace()
        }
        return list
    }

    fun getCommonShujiaData(): List<Books.Book> {
        //加载COMMON_DB里面的阅读
        val list = mutableListOf<Books.Book>()
        try {
            val helperDb = helper.readableDatabase
            val cursor = helperDb.rawQuery("SELECT * FROM ${ShujiaColumns.getTableName()}",null)

            if(cursor.moveToFirst()){
                do {
                    list.add(BookStore.toBook(cursor))
                } while (cursor.moveToNext())
            }
            cursor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    fun loadUserDB(){
        userHelper = if(UserManager.isLogin()){//使用User用户数据库
            // Each call builds a new DatabaseHelper for the current uid.
            DatabaseHelper(USER_DB_FILENAME_PREFIX + UserManager.getUid()+".db")
        }else{//使用游客数据库
            helper
        }
    }

    fun getUserHelper(): DatabaseHelper = userHelper

    fun mergeUserDB(){
        val comminHistoryData = getCommonHistoryData()
        val comminShujiaData = getCommonShujiaData()
        // A reference comparison: in guest mode both are the same object and nothing is saved,
        // although both lists were already read.
        if(userHelper != helper){
            HistoryDao.saveOrUpdateSome(comminHistoryData,0)
            BookStore.saveOrUpdateSome(comminShujiaData,0)
        }
    }

    fun getHelper(): DatabaseHelper = helper

    fun setUserHelper(helper:DatabaseHelper){
        userHelper = helper
    }

}
