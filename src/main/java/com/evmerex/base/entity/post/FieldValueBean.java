package com.evmerex.base.entity.post;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evmerex.base.entity.base.BeanInterface;

import java.io.Serializable;

/**
 * One option of a post field (a value to pick), or a title row between options; options sort by
 * their text.
 */
public class FieldValueBean implements BeanInterface, Comparable<FieldValueBean>, MultiItemEntity, Serializable {

    private int id;
    private String idStr;
    private String value;
    public Object valueId;
    public int resId;
    public boolean isSelected;
    public boolean isTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setId(Integer id) {
        this.id = id == null ? 0 : id;
    }

    @Override
    public String getSelectString() {
        return value;
    }

    @Override
    public int getSelectedType() {
        return isSelected ? 1 : 0;
    }

    /**
     * The house rooms filter keeps its row kind in resId: 3 for a title row, 0 for an option.
     */
    @Override
    public int getItemType() {
        return resId;
    }

    @Override
    public int compareTo(FieldValueBean bean) {
        return String.valueOf(value).compareTo(String.valueOf(bean.value));
    }
}
