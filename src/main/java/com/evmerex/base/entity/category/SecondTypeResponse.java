package com.evmerex.base.entity.category;

import java.io.Serializable;
import java.util.List;

/**
 * A category with its sub-categories and the least number of photos a post in it needs.
 */
public class SecondTypeResponse implements Serializable {

    private String id;
    private List<TypeBean> sub;
    private int min_photos;
    private int item_count;

    public String getId() {
        return id;
    }

    public List<TypeBean> getSub() {
        return sub;
    }

    public int getMin_photos() {
        return min_photos;
    }

    public int getItem_count() {
        return item_count;
    }
}
