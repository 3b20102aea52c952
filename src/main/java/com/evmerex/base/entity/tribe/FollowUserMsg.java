package com.evmerex.base.entity.tribe;

import java.io.Serializable;

/**
 * A user I follow or who follows me.
 */
public class FollowUserMsg implements Serializable {

    /**
     * Only follow and the photo fields have setters; the rest come only from reading the object
     * from data.
     */
    private long user_id;
    private String first_name;
    private String avatar;
    private String photo_url;
    private String pc_photoUrl;
    private String city_name;
    private String states_name;
    private boolean follow;

    public long getUser_id() {
        return user_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getStates_name() {
        return states_name;
    }

    public boolean isFollow() {
        return follow;
    }

    /**
     * Lets a list flip the follow state in place; nothing in this class sends the change anywhere.
     */
    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
