package com.evmerex.base.entity.post;

import java.io.Serializable;

/**
 * An uploaded picture: its id and file name on the server.
 */
public class PicBean implements Serializable {

    private String id;
    private String filename;

    public String getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }
}
