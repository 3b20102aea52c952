package com.evmerex.base.entity.detail;

import java.io.Serializable;

/**
 * One attribute of an ad: the field's name, label and type, its value as the server keeps it
 * (text, number, flag or list) and the text shown for it.
 */
public class AdAttrBean implements Serializable {

    private int id;
    private String name;
    private String label;
    private String type;
    private Object value;
    private Object value_id;
    private String valueStr;

    public int getId() {
        return id;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue_id() {
        return value_id;
    }

    public void setValue_id(Object value_id) {
        this.value_id = value_id;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }
}
