package com.evmerex.base.entity.region;

import java.util.List;

/**
 * Region node whose sub list holds RegionDataPost, so it can nest to any depth; sub is null until
 * set.
 */
public class RegionDataPost extends RegionBean {
    private List<RegionDataPost> sub;

    public List<RegionDataPost> getSub() {
        return sub;
    }

    public void setSub(List<RegionDataPost> sub) {
        this.sub = sub;
    }

    public RegionDataPost(String title) {
        this.title = title;
    }

    public RegionDataPost() {
    }

}
