/*
 * Holds one tag with its id, label and subcategory id, plus a selection flag. It also holds a list
 * of child tags of the same type, so tags can nest into a tree. It implements Serializable so it
 * can be passed whole.
 */
package com.evmerex.base.entity.common;

import java.io.Serializable;
import java.util.List;

public class ItemTags implements Serializable{

    /**
     * Each child is itself an ItemTags. This field stays null until setItem_tags is called.
     */
    private List<ItemTags> item_tags;
    private int subcat_id;
    private String label;
    private int tag_id;


    public List<ItemTags> getItem_tags() {
        return item_tags;
    }

    public void setItem_tags(List<ItemTags> item_tags) {
        this.item_tags = item_tags;
    }

    public int getSubcat_id() {
        return subcat_id;
    }

    public void setSubcat_id(int subcat_id) {
        this.subcat_id = subcat_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }


    /**
     * Defaults to false. No other field reads or changes this flag; only setSelect sets it.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;


}
