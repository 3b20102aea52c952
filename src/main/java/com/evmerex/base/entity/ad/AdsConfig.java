package com.evmerex.base.entity.ad;

import com.evmerex.base.http.AdParams;

import java.io.Serializable;

/**
 * One ad slot of the server's ad config: its name (page and place), the ad unit ids, whether
 * it is on (status 1), its position in the list and its size.
 */
public class AdsConfig implements Serializable {

    private String name;
    private String ad_id;
    private int status;
    private int position;
    private String size;

    public String getName() {
        return name;
    }

    public String getAd_id() {
        return ad_id;
    }

    public int getStatus() {
        return status;
    }

    public AdParams convertToAdParams() {
        return new AdParams(name, ad_id, status == 1, position, size);
    }
}
