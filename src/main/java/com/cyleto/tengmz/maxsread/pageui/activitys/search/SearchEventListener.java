/*
 * Three callbacks: a keyword search, the same with an int previousWay value, and a hot-word
 * refresh.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.search;

public interface SearchEventListener {
    /**
     * @param key 搜索关键字
     */
    void onKeywordSearch(String key);

    void onKeywordSearchFrom(String key, int previousWay);

    /**
     * 点击刷新热门搜索词时回调
     */
    void onRefreshHotWords();
}
