package com.evmerex.base.entity.ad;

import java.io.Serializable;
import java.util.List;

/**
 * A page of ads: the ads, the base url of their photos, the trace id, the total and the sellers.
 */
public class AdData implements Serializable {

    private List<AdBean> items;
    private String photoUrl;
    private String trace_id;
    private int total_count;
    private List<Seller> sellers;

    public List<AdBean> getItems() {
        return items;
    }

    public String getPhotoUrl() {
        return photoUrl;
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
