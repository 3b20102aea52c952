/*
 * Holds one seller read from the server, with getters only: id, avatar, major and graduation time
 * as stored, plus a display name built from the two name parts.
 */
package com.evmerex.base.entity.ad;

import java.io.Serializable;

/**
 * A campus seller of a goods list.
 */
public class Seller implements Serializable {

    private long id;
    private String avatar;
    private String first_name;
    private String last_name;
    private String major_name;
    private String graduation_time;

    public long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getGraduation_time() {
        return graduation_time;
    }

    /**
     * A null part drops out: first "X" and last "Y" give "X Y", a null last gives "X", and a null
     * first gives " Y" with a leading space.
     */
    public String getFullName() {
        return (first_name == null ? "" : first_name) + (last_name == null ? "" : " " + last_name);
    }
}
