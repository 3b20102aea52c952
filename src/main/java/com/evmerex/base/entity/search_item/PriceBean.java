/*
 * Serializable price filter entry with a title, range text, category and value ids, a sort number
 * and created/updated strings, all reached through plain getters and setters.
 */
package com.evmerex.base.entity.search_item;

import java.io.Serializable;

public class PriceBean implements Serializable {

    private int value_id;
    private int cat_id;
    private String price_title;
    private String price_range;
    /**
     * order_by is only stored and returned here; nothing in this class sorts by it.
     */
    private int order_by;
    private String created_at;
    private String updated_at;

    public int getValue_id() {
        return value_id;
    }

    public void setValue_id(int value_id) {
        this.value_id = value_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getPrice_title() {
        return price_title;
    }

    public void setPrice_title(String price_title) {
        this.price_title = price_title;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public int getOrder_by() {
        return order_by;
    }

    public void setOrder_by(int order_by) {
        this.order_by = order_by;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Sets just the title; the int fields stay 0 and the other strings stay null.
     */
    public PriceBean(String price_title) {
        this.price_title = price_title;
    }

    /**
     * Declaring the title constructor removes Java's implicit no-argument one, so this restores it
     * for code that creates an empty PriceBean and fills it by setters or reflection.
     */
    public PriceBean() {
    }
}
