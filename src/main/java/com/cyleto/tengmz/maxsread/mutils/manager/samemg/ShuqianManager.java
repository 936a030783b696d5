/*
 * Stores each book's bookmarks as one Gson JSON array in PrefsProvider.mainCache, keyed by
 * "cache_shuqian" plus the book id. Adding a bookmark reads the stored list, looks for an entry
 * with the same book id, chapter and page, and writes the whole list back only if none matches.
 * Reading returns null when nothing is stored or the JSON can't be parsed.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyleto.tengmz.maxsread.gather.entity.BookmarksBean;
import com.cyleto.tengmz.maxsread.mutils.utils.PrefsProvider;

import java.util.ArrayList;
import java.util.List;

public class ShuqianManager {

    private static ShuqianManager manager;
    /** 书签列表缓存 */
    private static final String CACHE_SHUQIAN = "cache_shuqian";

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static ShuqianManager getInstance() {
        if (null == manager) {
            manager = new ShuqianManager();
        }
        return manager;
    }

    /** 判断这页是否添加过 */
    private boolean isNewBookmark(BookmarksBean bookmarksBean, List<BookmarksBean> bookmarksBeanList) {
        boolean isNew = true;
        if (bookmarksBeanList != null) {
            for (BookmarksBean s : bookmarksBeanList) {
                // A bookmark counts as a duplicate only if book id, chapter and page all match;
                // the loop keeps going after a match, which doesn't change the result.
                if (s.getBookId() == bookmarksBean.getBookId()
                        && bookmarksBean.getCurrentChapter() == s.getCurrentChapter()
                        && s.getPagenum() == bookmarksBean.getPagenum()) {
                    isNew = false;
                }
            }
        }
        return isNew;
    }

    public List<BookmarksBean> getBookmarksList(int book_id) {
        // The book id is appended to the prefix, so book 12 is stored under "cache_shuqian12".
        String json = PrefsProvider.mainCache.getString(CACHE_SHUQIAN + book_id);
        if (TextUtils.isEmpty(json))
            return null;
        try {
            return new Gson().fromJson(json, new TypeToken<List<BookmarksBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public void seBookmarksBean(BookmarksBean bookmarksBean, int book_id) {
        if (bookmarksBean == null)
            return;
        // A null list, from no data or unreadable data, leads to a new one-entry list that
        // overwrites whatever was stored under the key.
        List<BookmarksBean> bookmarksBeanList = getBookmarksList(book_id);
        if (isNewBookmark(bookmarksBean, bookmarksBeanList)) {
            if (bookmarksBeanList == null) {
                List<BookmarksBean> list = new ArrayList<>();
                list.add(bookmarksBean);
                PrefsProvider.mainCache.putString(CACHE_SHUQIAN + book_id, new Gson().toJson(list));
            } else {
                bookmarksBeanList.add(bookmarksBean);
                PrefsProvider.mainCache.putString(CACHE_SHUQIAN + book_id, new Gson().toJson(bookmarksBeanList));
            }
        }
    }
}
