package com.evmerex.base.entity.ad;

import java.io.Serializable;
import java.util.List;

/**
 * A page of ads: the ads, the base urls of their photos and videos, the trace id, the total and
 * the sellers.
 */
public class AdData implements Serializable {

    private List<AdBean> items;
    private String photoUrl;
    private String photo_url;
    public String video_url;
    private String trace_id;
    private int total_count;
    private List<Seller> sellers;

    public List<AdBean> getItems() {
        return items;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public int getTotal_count() {
        return total_count;
    }

    public List<Seller> getSellers() {
        return sellers;
    }
}
