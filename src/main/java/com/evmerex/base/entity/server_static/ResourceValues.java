package com.evmerex.base.entity.server_static;

import java.io.Serializable;
import java.util.List;

/**
 * A named list of static values (e.g. the full-time jobs).
 */
public class ResourceValues implements Serializable {

    private String name;
    private List<String> values;

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }
}
