/*
 * Response whose result is a list of WordBean book entries: id, name, author, category, a
 * book_is_action int and a cover string, each with a getter. WordBean is Serializable, and
 * ReadingManager caches a whole WordsResp as JSON for the search hot words.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;
import java.util.List;

//热词与联想词
public class WordsResp extends BaseBean {
    public List<WordBean> result;

    public static class WordBean implements Serializable {
        public int book_id;
        public String book_name;
        public String author_name;
        public String category_name;
        public int book_is_action;
        public String book_cover;

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getBook_is_action() {
            return book_is_action;
        }

        public String getBook_cover() {
            return book_cover;
        }
    }
}
