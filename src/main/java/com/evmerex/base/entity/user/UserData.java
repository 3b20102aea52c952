package com.evmerex.base.entity.user;

import java.io.Serializable;

/**
 * Login response holding the user, the server time and the avatar base URL.
 */
public class UserData implements Serializable {
    private UserBean user;

    public UserData() {
    }

    public long server_time;

    public UserBean getUser() {
        return user;
    }

    /**
     * The base URL is prepended at set time, so url must already be assigned before this call;
     * otherwise the avatar is kept as is. A null user throws here.
     */
    public void setUser(UserBean user) {
        this.user = user;
        // Only a relative stored avatar gets the base URL; an empty or absolute one is kept as is.
        String avatar = user.getOriginAvatar();
        if (url != null && avatar != null && !avatar.isEmpty() && !avatar.startsWith("http")) {
            this.user.setAvatar(url + avatar);
        }
    }

    private String photo_url;
    private String mobile_photo_url;
    public String url;

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getMobile_photo_url() {
        return mobile_photo_url;
    }

    public void setMobile_photo_url(String mobile_photo_url) {
        this.mobile_photo_url = mobile_photo_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
