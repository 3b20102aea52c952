/*
 * Bundles the four filter groups of a goods list. Nothing in this class assigns them, so on an
 * object made by new each getter returns null. Brand is a single object that wraps its own list of
 * values.
 */
package com.evmerex.base.entity.search_item;

import com.evmerex.base.entity.region.RegionData;

import java.io.Serializable;
import java.util.List;

/**
 * The filters of a goods list: cities, prices, genders and brands.
 */
public class SearchItemBean implements Serializable {

    private List<RegionData> city;
    private List<PriceBean> price;
    private List<GenderBean> gender;
    private BrandBean brand;

    public List<RegionData> getCity() {
        return city;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public List<GenderBean> getGender() {
        return gender;
    }

    public BrandBean getBrand() {
        return brand;
    }
}
