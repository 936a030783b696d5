/*
 * Models parsed data made of an int code, a block of five menu entries and a list of book rows,
 * each reached through plain getters and setters. The menu block binds numeric JSON keys to named
 * fields with Gson's SerializedName, while every other field is matched by its own name. Nothing
 * here checks or transforms values: a value absent from the input leaves the field at its Java
 * default, so object fields read as null and ints as 0.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookCity implements Serializable {

    /**
     * Copied as-is and never checked in this class; it reads 0 when the input has no such value.
     */
    private int code;
    private MenudescBean menudesc;
    /**
     * Null rather than empty when the input has no rows, so callers must check for null before
     * iterating.
     */
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public MenudescBean getMenudesc() {
        return menudesc;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMenudesc(MenudescBean menudesc) {
        this.menudesc = menudesc;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Each field takes the object under one numeric key; a missing key leaves its field null, and
     * keys other than the five listed are skipped during parsing.
     */
    public static class MenudescBean {
        /**
         * Java field names cannot be digits alone, so the annotation binds key "109" to menuItemA;
         * renaming the field is harmless, but changing the string breaks the mapping.
         */
        @SerializedName("109")
        private MenuItemABean menuItemA;
        @SerializedName("110")
        private MenuItemBBean menuItemB;
        @SerializedName("111")
        private MenuItemCBean menuItemC;
        @SerializedName("112")
        private MenuItemDBean menuItemD;
        @SerializedName("114")
        private MenuItemEBean menuItemE;

        /**
         * Returns null when key "109" was absent, as does every getter in this block for its own
         * key.
         */
        public MenuItemABean getMenuItemA() {
            return menuItemA;
        }

        public MenuItemBBean getMenuItemB() {
            return menuItemB;
        }

        public MenuItemCBean getMenuItemC() {
            return menuItemC;
        }

        public MenuItemDBean getMenuItemD() {
            return menuItemD;
        }

        public MenuItemEBean getMenuItemE() {
            return menuItemE;
        }

        public void setMenuItemA(MenuItemABean menuItemA) {
            this.menuItemA = menuItemA;
        }

        public void setMenuItemB(MenuItemBBean menuItemB) {
            this.menuItemB = menuItemB;
        }

        public void setMenuItemC(MenuItemCBean menuItemC) {
            this.menuItemC = menuItemC;
        }

        public void setMenuItemD(MenuItemDBean menuItemD) {
            this.menuItemD = menuItemD;
        }

        public void setMenuItemE(MenuItemEBean menuItemE) {
            this.menuItemE = menuItemE;
        }

        /**
         * Three strings (image, content, author) stored unchanged; the other four menu item types
         * have the same shape.
         */
        public static class MenuItemABean {
            private String head_image;
            private String content;
            private String author;

            public String getHead_image() {
                return head_image;
            }

            public String getContent() {
                return content;
            }

            public String getAuthor() {
                return author;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAuthor(String author) {
                this.author = author;
            }
        }

        /**
         * Same fields as MenuItemABean but a separate type, so an instance of one cannot be passed
         * where the other is expected.
         */
        public static class MenuItemBBean {
            private String head_image;
            private String content;
            private String author;

            public String getHead_image() {
                return head_image;
            }

            public String getContent() {
                return content;
            }

            public String getAuthor() {
                return author;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAuthor(String author) {
                this.author = author;
            }
        }

        /**
         * Same shape as MenuItemABean, filled from key "111".
         */
        public static class MenuItemCBean {
            private String head_image;
            private String content;
            private String author;

            public String getHead_image() {
                return head_image;
            }

            public String getContent() {
                return content;
            }

            public String getAuthor() {
                return author;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAuthor(String author) {
                this.author = author;
            }
        }

        /**
         * Same shape as MenuItemABean, filled from key "112".
         */
        public static class MenuItemDBean {
            private String head_image;
            private String content;
            private String author;

            public String getHead_image() {
                return head_image;
            }

            public String getContent() {
                return content;
            }

            public String getAuthor() {
                return author;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAuthor(String author) {
                this.author = author;
            }
        }

        /**
         * Same shape as MenuItemABean, filled from key "114".
         */
        public static class MenuItemEBean {
            private String head_image;
            private String content;
            private String author;

            public String getHead_image() {
                return head_image;
            }

            public String getContent() {
                return content;
            }

            public String getAuthor() {
                return author;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAuthor(String author) {
                this.author = author;
            }
        }
    }

    /**
     * One book entry in rows; fields map by exact name, so a "book_name" value in the input fills
     * book_name here.
     */
    public static class RowsBean {
        private String author;
        private String cate_name;
        /**
         * Gson rejects a number outside int range here rather than truncating it, which fails
         * parsing of the whole object.
         */
        private int book_id;
        private String book_name;
        private String cover;
        /**
         * Kept as a raw int; this class gives its values no meaning.
         */
        private int status;
        private String intro;

        public String getAuthor() {
            return author;
        }

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getCover() {
            return cover;
        }

        public String getIntro() {
            return intro;
        }

        public int getStatus() {
            return status;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        /**
         * Stores any int without a range check.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
