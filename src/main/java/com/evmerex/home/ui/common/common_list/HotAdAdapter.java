/*
 * Binds each banner entry to the shared horizontal item layout, showing only its image and
 * resource name; the price and premium-tag views are hidden for every entry.
 */
package com.evmerex.home.ui.common.common_list;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * The horizontal row of promoted entries under a category page's banner.
 */
public class HotAdAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public HotAdAdapter(Context context, List<BannerBean> data) {
        super(R.layout.home_recycle_item_new_detail_horizon_item, data);
        // The library's mContext field is set from the constructor argument.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        GlideImageLoader.loadImage(item.getUrl(), helper.getView(R.id.iv_icon), false);
        helper.setText(R.id.tv_title, item.getResource_name());
        helper.setGone(R.id.tv_price, false);
        helper.setGone(R.id.tv_premium_tag, false);
    }
}
