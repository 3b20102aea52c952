/*
 * Serializable response for a follow list holding FollowUserMsg users, a long total count and two
 * photo URL strings, all read and written through plain accessors.
 */
package com.evmerex.base.entity.tribe;

import java.io.Serializable;
import java.util.ArrayList;

public class FollowListResp implements Serializable {

    private ArrayList<FollowUserMsg> users;
    private String photo_url;
    private String pc_photoUrl;
    private long total;

    public ArrayList<FollowUserMsg> getUsers() {
        return users;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * through getUsers.
     */
    public void setUsers(ArrayList<FollowUserMsg> users) {
        this.users = users;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getPc_photoUrl() {
        return pc_photoUrl;
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
