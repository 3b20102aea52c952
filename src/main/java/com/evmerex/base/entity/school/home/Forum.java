/*
 * Adapter row of item type 5 holding the followed topics, each with an id, image URL, title and
 * news count.
 */
package com.evmerex.base.entity.school.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class Forum implements MultiItemEntity, Serializable {
    public static final int TYPE = 0X005;

    @Override
    public int getItemType() {
        return TYPE;
    }

    public ArrayList<Topics> follow_topics;

    /**
     * Non-static inner class, so every Topics object needs an enclosing Forum.
     */
    public class Topics implements Serializable {

        public int id;
        public String img_url;
        public String title;
        public int news_num;

    }
}
