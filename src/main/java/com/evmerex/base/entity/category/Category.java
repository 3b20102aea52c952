package com.evmerex.base.entity.category;

import java.io.Serializable;

/**
 * A category tab of my ads: its id and title.
 */
public class Category implements Serializable {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Category(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
