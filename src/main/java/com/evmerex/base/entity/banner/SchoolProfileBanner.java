/*
 * Presents a URL and two groups of banner entries as one multi-type list item. getItemType always
 * returns 3, the same value SchoolBannerData returns.
 */
package com.evmerex.base.entity.banner;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SchoolProfileBanner implements MultiItemEntity, Serializable {
    public static final int TYPE = 3;

    public String url;
    public SchoolBanner resource;

    @Override
    public int getItemType() {
        return TYPE;
    }

    /**
     * Both inner classes are non-static, so each instance holds a hidden reference to an outer
     * SchoolProfileBanner. Java serialization of an inner instance therefore also writes that
     * outer object.
     */
    public class SchoolBanner implements Serializable {
        /**
         * profile_top and profile_top1 are two independent lists of the same bean type, and
         * nothing here relates one to the other.
         */
        public List<SchoolBannerBean> profile_top;
        public List<SchoolBannerBean> profile_top1;
    }

    public class SchoolBannerBean implements Serializable {
        public int id;
        public int type;
        public String img_url;
        public int order_by;
        public String position;
        public int status;
        public String redirect_link;
        public String created_at;
        public String updated_at;
    }
}
