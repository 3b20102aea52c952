package com.evmerex.base.entity.college;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A school, college, major or year of the campus profile, with the entries under it.
 */
public class CollegeBean implements Serializable {

    private int id;
    private String name;
    private ArrayList<CollegeBean> sub;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CollegeBean> getSub() {
        return sub;
    }

    public void setSub(ArrayList<CollegeBean> sub) {
        this.sub = sub;
    }
}
