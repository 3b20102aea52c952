package com.evmerex.base.entity.school.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * The campus home feed: goods and posts in one order, with the base url of their photos. As a
 * row of the campus home list it is the marker in front of them (SchoolHomeAdapter's types 6 to 8).
 */
public class SchoolGoods implements MultiItemEntity, Serializable {

    public List<ItemsBean> items;
    public List<PostsBean> posts;
    public String photo_url;

    private static String baseURL = "";

    public static String getBaseURL() {
        return baseURL;
    }

    public static void setBaseURL(String url) {
        baseURL = url;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    /**
     * A goods entry of the feed: the ad and its seller.
     */
    public static class ItemsBean implements MultiItemEntity, Serializable {

        public int order_num;
        public ItemBean item;
        public SellersBean seller;

        @Override
        public int getItemType() {
            return 7;
        }

        /**
         * The ad of a goods entry.
         */
        public static class ItemBean implements Serializable {

            private long item_id;
            public int cat_id;
            public String title;
            private long price;
            private String salary;
            private String city_name;
            private long update_time;
            public List<String> photos;

            public long getItem_id() {
                return item_id;
            }

            public int getCat_id() {
                return cat_id;
            }

            public String getTitle() {
                return title;
            }

            public long getPrice() {
                return price;
            }

            public String getSalary() {
                return salary;
            }

            public String getCity_name() {
                return city_name;
            }

            public long getUpdate_time() {
                return update_time;
            }
        }

        /**
         * The seller of a goods entry.
         */
        public static class SellersBean implements Serializable {

            private String first_name;
            private String last_name;
            private String avatar;
            public String major_name;
            public String graduation_time;

            public String getAvatar() {
                return avatar;
            }

            public String getFullName() {
                return (first_name == null ? "" : first_name) + (last_name == null ? "" : " " + last_name);
            }
        }
    }

    /**
     * A forum post of the feed with its first comments.
     */
    public static class PostsBean implements MultiItemEntity, Serializable {

        public int order_num;
        public SchoolAdDetailBean.UCommunityDetail detail;
        public List<SchoolAdDetailBean.UDetailCommentMsg> comments;

        @Override
        public int getItemType() {
            return 8;
        }
    }
}
