/*
 * Nested list of sub-region titles that RegionAdapter builds inside an expanded region row.
 * RegionAdapter also handles the taps on it.
 */
package com.evmerex.home.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.home.R;

import java.util.List;

public class RegionSubAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {
    /**
     * The activity handed over by RegionAdapter. It is only stored in the shown code.
     */
    private Activity activity;


    @Override
    protected void convert(BaseViewHolder helper, RegionBean item) {
        RegionBean adBean = item;
        bindRegionSub(helper, adBean);
    }



    public RegionSubAdapter(@Nullable List<RegionBean> data, Activity activity) {
        super(R.layout.home_item_region_sub, data);
        this.activity = activity;
    }



    protected void bindRegionSub(BaseViewHolder viewHolder, final RegionBean regionSub) {
        viewHolder.setText(R.id.tv_name, regionSub.getTitle());
    }
}
