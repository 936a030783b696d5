/*
 * Describes one row of a book city list. The row kind is fixed in the constructor and read by the
 * adapter through getItemType. The public fields are filled as that row needs: a title, a block,
 * one book or several, or ad views. itemType names the kinds as ints from 1 to 25, and types gives
 * the same ints under the adapter's names, so code written against either set agrees.
 */
package com.cyleto.tengmz.maxsread.pageui.activitys.main.bookhome;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyleto.tengmz.maxsread.gather.entity.BlockBean;
import com.cyleto.tengmz.maxsread.gather.entity.BookCityResult;
import com.cyleto.tengmz.maxsread.gather.entity.Books;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of a book city page; its type picks the row layout of BookHomeItemAdp.
 */
public class BookHomeResultEntity implements MultiItemEntity {
    /**
     * Final, so a row never changes kind after it is built.
     */
    private final int type;
    public String title;
    public int blockId;
    public int tplId;
    public String rightName;
    public boolean showHeader;
    public int position;
    public boolean isShowDivider;
    public Books.Book book;
    public List<Books.Book> bookList;
    public BlockBean block;
    public BookCityResult cityResult;
    public View view;
    public View adView2;
    /**
     * Starts as an empty map so rows can add to it without a null check.
     */
    public Map<Integer, List<BlockBean>> blockMap = new HashMap<>();

    public BookHomeResultEntity(int itemType) {
        this.type = itemType;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Row kinds as the page builds them; kinds shown by the same layout share a value.
     */
    public static class itemType {
        public static final int banner = 1;
        public static final int sectionHeader = 2;
        public static final int sectionTitle = 3;
        public static final int titleWithRight = 4;
        public static final int titleChange = 5;
        public static final int titleOnly = 6;
        /**
         * An alias, not a new kind: bookListHeader and titleOnly are both 6, so they cannot be
         * told apart by type.
         */
        public static final int bookListHeader = titleOnly;
        public static final int featuredBook = 7;
        public static final int featuredWideBook = 8;
        public static final int bookRow = 9;
        public static final int bookPairWide = 10;
        public static final int twoBooks = 11;
        public static final int threeBooks = 12;
        public static final int fourBooks = 13;
        public static final int footer = 14;
        public static final int blockSubtitle = 15;
        public static final int wideBanner = 16;
        public static final int cityBlock = 17;
        public static final int blockItem = 18;
        public static final int bookListFooter = 19;
        public static final int topicBook = 20;
        public static final int feedAd = 21;
        public static final int adRow = 22;
        public static final int searchHeader = 23;
        /**
         * halfSpan has no accessor in types.
         */
        public static final int halfSpan = 24;
        public static final int feedAd2 = 25;
    }

    /**
     * Row layouts as the adapter registers them.
     */
    public static class types {
        /**
         * Each accessor only returns an itemType constant; for example, bookInfo21() gives
         * bookPairWide, 10, and titleCommend() gives titleOnly, 6.
         */
        public static int banner() { return itemType.banner; }
        public static int tpl2() { return itemType.sectionHeader; }
        public static int tpl3() { return itemType.sectionTitle; }
        public static int title() { return itemType.titleWithRight; }
        public static int titleChange() { return itemType.titleChange; }
        public static int titleCommend() { return itemType.titleOnly; }
        public static int bookInfo() { return itemType.featuredBook; }
        public static int bookInfo2() { return itemType.featuredWideBook; }
        public static int bookInfo3() { return itemType.bookRow; }
        public static int bookInfo21() { return itemType.bookPairWide; }
        public static int bookInfo22() { return itemType.twoBooks; }
        public static int bookInfo31() { return itemType.threeBooks; }
        public static int bookInfo41() { return itemType.fourBooks; }
        public static int footerLine() { return itemType.footer; }
        public static int slide() { return itemType.blockSubtitle; }
        public static int recyclerNoRefresh() { return itemType.wideBanner; }
        public static int recyclerNoRefresh2() { return itemType.cityBlock; }
        public static int like() { return itemType.blockItem; }
        public static int more() { return itemType.bookListFooter; }
        public static int topic() { return itemType.topicBook; }
        public static int adContainer() { return itemType.feedAd; }
        /**
         * The two feed-ad layouts stay distinct: adContainer() gives 21 and adContainer2() gives
         * 25.
         */
        public static int adContainer2() { return itemType.feedAd2; }
        public static int header3() { return itemType.searchHeader; }
        public static int hotSearch() { return itemType.adRow; }
    }
}
