package com.evmerex.base.entity.profile;

import java.io.Serializable;

/**
 * A social account bound to the profile (google, facebook...).
 */
public class Social implements Serializable {

    private long id;
    private String type;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
