package com.evmerex.base.entity.search_item;

import java.io.Serializable;

/**
 * One brand to filter by; has_child 1 when it has models.
 */
public class BrandValueBean implements Serializable {

    private int id;
    private String value;
    private int has_child;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public int getHas_child() {
        return has_child;
    }

    public BrandValueBean(String value) {
        this.value = value;
    }
}
