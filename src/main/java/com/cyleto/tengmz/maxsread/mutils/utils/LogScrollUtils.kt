/*
 * Reports book exposure events when a RecyclerView stops scrolling. scrollListener attaches a
 * listener that, on idle, reads the first and last visible adapter positions from the layout
 * manager and passes them to one of two upload paths. The caller-owned HashMap records what has
 * already been reported, so reuse the same map to avoid resending. The bookshelf path keys that
 * map by book_id and sends recommended and other books as separate reports; the other path keys it
 * by position. Selected book ids are joined into one comma-separated string by listToString before
 * LogUpUtils.Factory.collectBookAction receives them.
 */
package com.cyleto.tengmz.maxsread.mutils.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyleto.tengmz.maxsread.gather.entity.Books

object LogScrollUtils {
    /**
     * Each span of a staggered grid reports its own first and last visible positions, so both
     * arrays are sized by spanCount and then merged into one range.
     */
    private fun getIntArrayStaggeredGrid(mStaggeredGridLayoutManager: StaggeredGridLayoutManager): IntArray {
        val intArrayFirst = IntArray(mStaggeredGridLayoutManager.spanCount)
        val intArrayLast = IntArray(mStaggeredGridLayoutManager.spanCount)
        mStaggeredGridLayoutManager.findFirstVisibleItemPositions(intArrayFirst)
        mStaggeredGridLayoutManager.findLastVisibleItemPositions(intArrayLast)
        return getRange(intArrayFirst, intArrayLast)
    }


    /**
     * Takes the smallest first position and the largest last position; for example first [3, 1]
     * and last [8, 10] give [1, 10]. Index 0 is read directly, so both arrays must be non-empty.
     */
    private fun getRange(intArrayFirst: IntArray, intArrayLast: IntArray): IntArray {
        var minFirst = intArrayFirst[0]
        var maxLast = intArrayLast[0]
        for (i in 1 until intArrayFirst.size) {
            if (minFirst > intArrayFirst[i]) minFirst = intArrayFirst[i]
        }
        for (i in 1 until intArrayLast.size) {
            if (maxLast < intArrayLast[i]) maxLast = intArrayLast[i]
        }
        return intArrayOf(minFirst, maxLast)
    }

    /**
     * Joins the field named by flag, with a comma after each book; a flag matching none of the
     * three names yields only commas. An empty list returns "" and any exception is logged and
     * also returns "".
     */
    private fun listToString(list: List<Books.Book>, flag: String): String {
        try {
            if (list.isEmpty()) return ""
            val builder = StringBuilder()
            for (index in list.indices) {
                when (flag) {
                    "book_id" -> builder.append(list[index].book_id)
                    "book_name" -> builder.append(list[index].book_name)
                    "category_name" -> builder.append(list[index].category_name)
                }
                builder.append(",")
            }
            // Drops the trailing comma: ids 5 and 7 build "5,7," and return "5,7".
            return builder.toString().substring(0, builder.toString().length - 1)
        } catch (e: Exception) {
            MLog.e("=========>>> " + e.message)
            return ""
        }
    }


    /**
     * 监听列表滚动，停止时上报可见书籍的曝光
     */
    fun scrollListener(recyclerView: RecyclerView, list: List<Books.Book>, map: HashMap<Int, Int>, position: String) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If the layout manager matches none of the branches, the range stays [0, 0],
                    // so position 0 is treated as visible.
                    var intArray = IntArray(2)
                    val mLayoutManager = recyclerView.layoutManager
                    if (mLayoutManager is LinearLayoutManager) {
                        intArray = getIntArrayLinear(mLayoutManager)
                    } else if (mLayoutManager is GridLayoutManager) {
                        intArray = getIntArrayGrid(mLayoutManager)

                    } else if (mLayoutManager is StaggeredGridLayoutManager) {
                        intArray = getIntArrayStaggeredGrid(mLayoutManager)
                    }
                    if (position == LogUpUtils.Factory.LOG_BOOKRACK) {
                        uploadLogBookShelf(intArray, list, map, position)
                    } else {
                        uploadLog(intArray, list, map, position)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // The bookshelf also reports what is visible right away, before any scroll; this cast
        // fails unless its layout manager is a GridLayoutManager.
        if (position == LogUpUtils.Factory.LOG_BOOKRACK) {
            val mLayoutManager = recyclerView.layoutManager as GridLayoutManager
            val intArray = getIntArrayGrid(mLayoutManager)
            uploadLogBookShelf(intArray, list, map, position)
        }
    }

    fun getIntArrayGrid(manager: GridLayoutManager): IntArray {
        val firstVisible = manager.findFirstVisibleItemPosition()
        val lastVisible = manager.findLastVisibleItemPosition()
        return intArrayOf(firstVisible, lastVisible)

    }

    fun getIntArrayLinear(manager: LinearLayoutManager): IntArray {
        val firstVisible = manager.findFirstVisibleItemPosition()
        val lastVisible = manager.findLastVisibleItemPosition()
        val mIntArray = IntArray(2)
        mIntArray[0] = firstVisible
        mIntArray[1] = lastVisible
        return mIntArray
    }


    /**
     * 上报可见区间内首次曝光的书籍
     *
     * @param array 可见区间的首尾位置
     * @param dataList
     */
    fun uploadLog(array: IntArray, dataList: List<Books.Book>, map: HashMap<Int, Int>, position: String) {
        val mBodyNomals: MutableList<Books.Book> = ArrayList()
        var flag = false
        // The range is inclusive. An unseen position is stored in the map even when it is outside
        // dataList, so it is never checked again. For example, with 2..5 visible and 2 and 3
        // already stored, only books 4 and 5 are sent.
        for (index in array[0]..array[1]) {
            if (!map.containsKey(index)) {
                flag = true
                map[index] = index

                if (dataList.size > index && index >= 0) {
                    mBodyNomals.add(dataList[index])
                }

            }
            // Sends one report at the last index of the range, and only if some position was new;
            // a range whose first is greater than its last sends nothing.
            if (flag && index == array[1]) {
                if (mBodyNomals.size > 0) {
                    LogUpUtils.Factory.collectBookAction(LogType.EXPOSURE, position, listToString(mBodyNomals, "book_id"))
                }
            }

        }
    }


    fun uploadLogBookShelf(ints: IntArray, bookList: List<Books.Book>, map: HashMap<Int, Int>, position: String) {
        try {
            val mHot: MutableList<Books.Book> = ArrayList()
            val mNomal: MutableList<Books.Book> = ArrayList()
            for (index in ints[0]..ints[1]) {
                // The map here stores book_id to position, unlike uploadLog. An out-of-range index
                // throws, and the catch below then drops the whole batch, although map entries
                // added before the throw remain.
                if (!map.containsKey(bookList[index].book_id)) {
                    map[bookList[index].book_id] = index
                    // Recommended books go to one list; the others are kept only when book_id is
                    // positive.
                    if (bookList[index].is_recommend == 1) {
                        mHot.add(bookList[index])
                    } else {
                        if (bookList[index].book_id > 0) {
                            mNomal.add(bookList[index])
                        }
                    }
                }
            }
            // Both reports use LOG_BOOKRACK whatever position was passed in.
            if (mHot.size > 0) {
                LogUpUtils.Factory.collectBookAction(LogType.EXPOSURE, LogUpUtils.Factory.LOG_BOOKRACK, listToString(mHot, "book_id"))
            }
            if (mNomal.size > 0) {
                LogUpUtils.Factory.collectBookAction(LogType.EXPOSURE, LogUpUtils.Factory.LOG_BOOKRACK, listToString(mNomal, "book_id"))
            }
        } catch (e: Exception) {
            MLog.e("==============>>> " + e.message)
        }
    }

    /**
     * These codes are values for the position argument; scrollListener compares against
     * LogUpUtils.Factory.LOG_BOOKRACK, not this field.
     */
    val LOG_BOOKRACK = "10001"//书架书籍
    val LOG_BOOK_RACK_SHELF = "10002"//书架书城入口跳转
    val LOG_BOOK_MARQUEE = "10004"//热门跑马灯跳转
    val LOG_LIKE = "50001"//好书猜你喜欢
    val LOG_SEE = "50002"//你可能还想看
    val LOG_READ_HISTORY = "60001"//搜索历史跳转
    val LOG_SEARCH_RESULT = "60002"//查询结果跳转
    val LOG_PUSH_CLICK = "60003"//推送消息打开
    val LOG_SEARCH_HOT = "60004"//当前热门搜索
    val LOG_CODE_READ = "60005"//点击卡密阅读
    val LOG_PUSH_ACTIVE = "60006"//app唤醒
    val LOG_RANK = "70001"//进入榜单
    val LOG_Other = "80001"//其他

}
