/*
 * Holds one brand entry for a multi-type list adapter, which asks getItemType for each item's view
 * type.
 */
package com.evmerex.base.entity.car_brand;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CarBrandBean implements MultiItemEntity,Serializable{
    public static final int TYPE_DEFAULT=0;
    public static final int TYPE_HOT_BRAND=1;
    public static final int TYPE_JAPAN=2;
    public static final int TYPE_UBER=3;
    public String key;
    public String title;
    public String img_url;
    /**
     * Starts as TYPE_DEFAULT (0), so an entry whose type is never set is shown as a default row;
     * assigning one of the other three constants changes the view type getItemType reports.
     */
    public int type=TYPE_DEFAULT;
    public int brand_id;
    public int res_id;

    @Override
    public int getItemType() {
        return type;
    }
}
