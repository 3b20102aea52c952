/*
 * Models one filter field of a category for the ad-list filter UI. Server fields (ids, name,
 * label, search type, multi flag, values and price bounds) sit beside client state: the row type,
 * the nested child filters and the picked TypeBean. Implementing MultiItemEntity lets a
 * BaseRecyclerViewAdapterHelper multi-type adapter pick the row layout from getItemType.
 */
package com.evmerex.base.entity.common.filter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evmerex.base.entity.category.TypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * A filter of the ad lists (a field of the category) with its values and the choice made.
 */
public class FilterBean implements MultiItemEntity, Serializable {

    private int field_id;
    private int parent_id;
    private int child_id;
    private String child_fields;
    private String name;
    private String label;
    private String search_field_type;
    private boolean multi;
    private List<Filter> values;
    /**
     * The price bounds are strings and start null; callers parse them if they need numbers.
     */
    private String price_min;
    private String price_max;
    /**
     * itemType defaults to 0 until setItemType is called, and getItemType returns it as the
     * adapter row type.
     */
    private int itemType;
    /**
     * childFilterBeans holds nested filters and selectedTypeBean the picked sub-type; both start
     * null, so readers must null-check them before use.
     */
    private List<FilterBean> childFilterBeans;
    private TypeBean selectedTypeBean;

    public int getField_id() {
        return field_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getChild_id() {
        return child_id;
    }

    public String getChild_fields() {
        return child_fields;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSearch_field_type() {
        return search_field_type;
    }

    public boolean isMulti() {
        return multi;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public List<Filter> getValues() {
        return values;
    }

    public void setValues(List<Filter> values) {
        this.values = values;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public String getPrice_max() {
        return price_max;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<FilterBean> getChildFilterBeans() {
        return childFilterBeans;
    }

    public void setChildFilterBeans(List<FilterBean> childFilterBeans) {
        this.childFilterBeans = childFilterBeans;
    }

    public TypeBean getSelectedTypeBean() {
        return selectedTypeBean;
    }

    public void setSelectedTypeBean(TypeBean selectedTypeBean) {
        this.selectedTypeBean = selectedTypeBean;
    }
}
