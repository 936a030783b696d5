/*
 * Wraps HistoryDao for local reading-history records and NetWorkApi for sending them to the
 * server. Local writes carry a state_local value, and the all, deleted and new properties query
 * the DAO again on every read. syncWithServer builds one request from the lists passed in and
 * returns the call's Observable.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg

import com.cyleto.tengmz.maxsread.db.HistoryDao
import com.cyleto.tengmz.maxsread.gather.entity.History
import com.cyleto.tengmz.maxsread.gather.entity.HistoryRequest
import com.cyleto.tengmz.maxsread.gather.entity.HistoryResp
import com.cyleto.tengmz.maxsread.gather.network.NetWorkApi
import rx.Observable

object HistoryManager {
    /**
     * 按本地状态保存或更新历史记录
     * @param entities 实体列表
     * @param state_local 实体具体的本地状态
     */
    private fun saveOrUpdateSome(entities: List<History>, state_local: Int) {
        return HistoryDao.saveOrUpdateSome(entities, state_local)
    }

    /**
     * 删除部分数据
     */
    fun deleteSome(ids: List<Int>?) {
        return HistoryDao.deleteSome(ids)
    }

    /**
     * 获取所有数据
     */
    val all: List<History>
        get() = HistoryDao.getAll()

    /**
     * 获取被删除的数据
     */
    val deleted: List<History>
        get() = HistoryDao.getDeleted()

    /**
     * 获取新增的数据
     */
    val new: List<History>
        get() = HistoryDao.getNew()

    /**
     * 硬删除所有数据
     */
    fun hardDeleteAll() {
        return HistoryDao.hardDeleteAll()
    }

    /**
     * 保存一条更新
     * @param entity 实体
     */
    fun saveOrUpdate(entity: History?) {
        // A null entity is ignored. Otherwise it is saved as a one-item list under its own
        // state_local.
        entity?.let {
            val entities = ArrayList<History>()
            entities.add(entity)
            saveOrUpdateSome(entities, it.state_local)
        }
    }

    /**
     * 设置删除：标记更新一条
     * @param bookId 书籍ID
     */
    fun softDelete(bookId: Int?) {
        return HistoryDao.softDelete(bookId)
    }

    /**
     * 软删除所有数据
     */
    fun softDeleteAll() {
        return HistoryDao.softDeleteAll()
    }


    /**
     * 与服务器同步历史记录数据
     * 提交添加或者删除的列表
     * @return 返回一个HistoryResp的Observable
     */
    fun syncWithServer(
        post: List<History>? = null, delete: List<History>? = null,
        page: Int? = 1,
        alldel: Int? = null,
    ): Observable<HistoryResp> {
        // Null lists or a null alldel are passed through as they are, and page defaults to 1 when
        // not given.
        val request = HistoryRequest(post, delete, page, alldel)
        // The map returns each response unchanged, so the result carries exactly what syncHistorys
        // emits.
        return NetWorkApi.getInstance().syncHistorys(request).map { response -> response }
    }

}
