/*
 * Region node for the pickers that nests further RegionDataPost nodes in sub, which stays null
 * until setSub is called.
 */
package com.evmerex.base.entity.region;

import com.evmerex.base.entity.base.BeanInterface;

import java.util.List;

public class RegionDataPost extends RegionBean implements BeanInterface {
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

    /**
     * The state and city pickers show a region by its title.
     */
    @Override
    public String getSelectString() {
        return title;
    }

    /**
     * Maps the inherited isSelect flag to 1 when selected and 0 otherwise.
     */
    @Override
    public int getSelectedType() {
        return isSelect ? 1 : 0;
    }

}
