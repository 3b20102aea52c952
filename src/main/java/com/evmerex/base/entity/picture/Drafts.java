/*
 * Holds a draft as a list of media items from the picture library plus two photo link strings,
 * reachable only through plain getters and setters.
 */
package com.evmerex.base.entity.picture;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class Drafts implements Serializable {

    /**
     * Null until setDrafts is called, since no initializer is given.
     */
    private List<LocalMedia> drafts;
    private String pc_photoUrl;
    private String photo_url;

    public List<LocalMedia> getDrafts() {
        return drafts;
    }

    public void setDrafts(List<LocalMedia> drafts) {
        this.drafts = drafts;
    }

    public String getPc_photoUrl() {
        return pc_photoUrl;
    }

    public void setPc_photoUrl(String pc_photoUrl) {
        this.pc_photoUrl = pc_photoUrl;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }
}
