package com.evmerex.base.entity.server_static;

import java.io.Serializable;

/**
 * A search filter name and its value (e.g. the full-time jobs' filter).
 */
public class ResourceValues implements Serializable {

    /**
     * Nothing here assigns these fields; they are filled only when the object is read from data.
     */
    private String name;
    private String values;

    public String getName() {
        return name;
    }

    public String getValues() {
        return values;
    }
}
