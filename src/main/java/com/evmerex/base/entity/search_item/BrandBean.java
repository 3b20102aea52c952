package com.evmerex.base.entity.search_item;

import java.io.Serializable;
import java.util.List;

/**
 * The brand filter of a goods list: its field id and values.
 */
public class BrandBean implements Serializable {

    private int model_id;
    private List<BrandValueBean> brand_value;

    public int getModel_id() {
        return model_id;
    }

    public List<BrandValueBean> getBrand_value() {
        return brand_value;
    }
}
