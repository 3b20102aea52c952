package com.evmerex.base.entity.server_static;

import java.io.Serializable;

/**
 * The static values the server keeps.
 */
public class ServerStaticResource implements Serializable {

    /**
     * Stays null until the object is read from data; nothing here sets it.
     */
    private Resource resource;

    public Resource getResource() {
        return resource;
    }
}
