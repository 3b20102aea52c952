/*
 * Adapter row of item type 4 carrying a total, a photo URL and a list of CampusNews entries.
 */
package com.evmerex.base.entity.school.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class SchoolNews implements MultiItemEntity {
    public static final int TYPE = 0X004;
    public int total;
    public String photo_url;
    public ArrayList<CampusNews> news;

    @Override
    public int getItemType() {
        return TYPE;
    }

    /**
     * Builds the text from total, photo_url and news; the list part calls each
     * CampusNews.toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "SchoolNews{" +
                "total=" + total +
                ", photo_url='" + photo_url + '\'' +
                ", news=" + news +
                '}';
    }

    /**
     * Non-static inner class, so creating a CampusNews needs an enclosing SchoolNews instance.
     */
    public class CampusNews{
        public int id;
        public String title;
        public String author;
        public String post_date;
        public String url;
        public String main_pic;

        @Override
        public String toString() {
            return "CampusNews{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", author='" + author + '\'' +
                    ", post_date='" + post_date + '\'' +
                    ", url='" + url + '\'' +
                    ", main_pic='" + main_pic + '\'' +
                    '}';
        }
    }
}
