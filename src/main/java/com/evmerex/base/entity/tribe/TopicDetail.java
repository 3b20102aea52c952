/*
 * Holds one community topic as read-only values. Nothing in this class assigns them, so a topic
 * made by new reads 0 for id and visit_num and null for the strings.
 */
package com.evmerex.base.entity.tribe;

import java.io.Serializable;

/**
 * A topic of the community.
 */
public class TopicDetail implements Serializable {

    private int id;
    private String title;
    private String name;
    private String description;
    private int visit_num;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getVisit_num() {
        return visit_num;
    }
}
