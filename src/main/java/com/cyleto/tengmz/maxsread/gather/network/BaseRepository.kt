/*
 * Builds a BaseModel-based repository whose getInstance creates a BaseRepository on its first
 * call, checking the field again inside a lock on the class object.
 */
package com.cyleto.tengmz.maxsread.gather.network

import com.cyleto.tengmz.maxsread.mvvm.base.BaseModel

class BaseRepository : BaseModel(){
    fun getInstance() : BaseRepository {
        if (!::instance.isInitialized) {
            synchronized (BaseRepository::class.java){
                if (!::instance.isInitialized) {
                    instance = BaseRepository()
                }
            }
        }
        return instance
    }
    private lateinit var instance : BaseRepository

}
