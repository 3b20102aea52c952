/*
 * Serializable holder for a list of followed topics, each described by the inner Topic class.
 */
package com.evmerex.base.entity.school.post;

import java.io.Serializable;
import java.util.ArrayList;

public class SchoolPostTopics implements Serializable {

    public ArrayList<Topic> follow_topics;

    /**
     * Each topic carries a title, an image URL, an integer news count and an integer id.
     */
    public class Topic  implements Serializable {
        public String title;
        public String img_url;
        public int news_num;
        public int id;
    }


}
