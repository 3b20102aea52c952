/*
 * Holds one gender choice for a goods list filter. The constructor sets only the label, so a
 * gender built with it reads id 0.
 */
package com.evmerex.base.entity.search_item;

import java.io.Serializable;

/**
 * One gender to filter by.
 */
public class GenderBean implements Serializable {

    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public GenderBean(String value) {
        this.value = value;
    }
}
