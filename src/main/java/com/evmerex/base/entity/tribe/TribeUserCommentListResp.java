/*
 * Holds one page of my comments with two photo url values and a total, all read-only here.
 * getComments returns the raw List, whose elements are UserCommentMsg.
 */
package com.evmerex.base.entity.tribe;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my comments with the posts they are on.
 */
public class TribeUserCommentListResp implements Serializable {

    private List<UserCommentMsg> comments;
    private String photo_url;
    private String pc_photoUrl;
    private long total;

    public String getPhoto_url() {
        return photo_url;
    }

    public String getPc_photoUrl() {
        return pc_photoUrl;
    }

    public long getTotal() {
        return total;
    }

    public List getComments() {
        return comments;
    }
}
