package com.evmerex.base.entity.tribe;

import java.io.Serializable;
import java.util.Map;

/**
 * The pictures of a post being written, by their local key, with their base url.
 */
public class TribePreImgsResp implements Serializable {

    /**
     * Null when the data has no photos; keys and values are kept as received.
     */
    private Map<String, String> photos;
    private String photo_url;

    public Map<String, String> getPhotos() {
        return photos;
    }

    public String getPhoto_url() {
        return photo_url;
    }
}
