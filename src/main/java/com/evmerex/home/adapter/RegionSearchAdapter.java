/*
 * Binds each region search result by showing only its title.
 */
package com.evmerex.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.home.R;

import java.util.List;

public class RegionSearchAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {

    public RegionSearchAdapter(@Nullable List<RegionBean> data) {
        super(R.layout.home_item_region_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        RegionBean adBean = item;
        bindRegionSearch(helper, adBean);
    }


    /**
     * The title is the only field shown for a result.
     */
    protected void bindRegionSearch(BaseViewHolder viewHolder, final RegionBean regionSearch) {
        viewHolder.setText(R.id.tv_name, regionSearch.getTitle());
    }
}
