/*
 * Presents a URL and a list of banner beans as one item of a multi-type adapter list. getItemType
 * always returns the constant 3.
 */
package com.evmerex.base.entity.banner;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SchoolBannerData implements MultiItemEntity, Serializable {

    public static final int TYPE = 3;

    public String url;
    public List<BannerBean> resource;

    @Override
    public int getItemType() {
        return TYPE;
    }
}
