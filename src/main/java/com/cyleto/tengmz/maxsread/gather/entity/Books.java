/*
 * Answer whose result is a list of books; it also holds the Book and Chapter models. Book keys its
 * identity on book_id alone, so sets, maps and list lookups treat copies with different field
 * values as the same book.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

public class Books extends BaseBean {
    public List<Book> result;

    /**
     * One book as the server sends it; the banner fields are filled only for banner blocks, where
     * the books are XBanner's models, and book_position and cacheSize are set locally. Two books
     * are equal when their book_id is.
     */
    public static class Book implements Serializable, BaseBannerInfo {
        public int book_id;
        public String book_name;
        public String book_cover;
        public String author_name;
        public String book_brief;
        public int category_id;
        public String category_name;
        public int category_category;
        //1 完结
        public int book_is_action;
        public int chapter_count;
        public String chapter_new_name;
        /**
         * In seconds; BookStore multiplies it by 1000 before comparing it with the row's readTime.
         */
        public int update_time;
        public String book_level;
        public List<String> book_tags;
        public int book_read_num;
        public long book_word_num;
        public int book_logo;
        public int is_player;
        public int is_recommend;
        /**
         * BookStore stores this value in the readChapter column.
         */
        public int last_chapter;
        public int book_shelf_type;
        /**
         * BookStore.toBook sets it from the stored times: 1 when the update is newer than the last
         * read, else 0.
         */
        public int has_new;
        public int source_id;
        public int source_status;
        public int pay_type;
        public int word_coin;
        public List<Chapter> chapters;

        public String title;
        public String banner_pic;
        public int jump_id;
        public String jump_url;
        public int block_id;
        public String sub_block_ids;
        public String sub_block_names;

        public int book_position;
        public long cacheSize;

        /**
         * Any object that is not a Book, null included, is unequal; fields other than book_id are
         * ignored.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Book)) return false;
            return book_id == ((Book) o).book_id;
        }

        /**
         * Returns book_id itself, so hashCode agrees with equals; book 42 hashes to 42.
         */
        @Override
        public int hashCode() {
            return book_id;
        }
    }

    public static class Chapter implements Serializable {
        public String chapter_name;
    }
}
