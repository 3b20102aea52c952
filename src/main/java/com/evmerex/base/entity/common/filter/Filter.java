/*
 * Holds one selectable filter value from the server plus two client-side flags, selected and
 * title, that the list code sets. Ordering compares only the value text.
 */
package com.evmerex.base.entity.common.filter;

import java.io.Serializable;

/**
 * One value of a list filter; values sort by their text, as the letter-indexed filter lists them.
 */
public class Filter implements Comparable<Filter>, Serializable {

    private int id;
    private String value;
    private String price_range;
    private int has_child;
    private boolean selected;
    private boolean title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPrice_range() {
        return price_range;
    }

    public int getHas_child() {
        return has_child;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    @Override
    public int compareTo(Filter filter) {
        // String.valueOf turns a null value into the text "null", so a null sorts as that word
        // instead of throwing. The comparison is by char code and case-sensitive, so "Apple" sorts
        // before "apple".
        return String.valueOf(value).compareTo(String.valueOf(filter.value));
    }
}
