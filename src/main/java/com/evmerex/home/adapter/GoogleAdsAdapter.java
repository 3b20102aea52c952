/*
 * Maps five native ad view types, 101 to 105, to their layouts and puts the row's native ad into
 * the layout's TemplateView. Subclasses add their own types and call bindAd through super so ad
 * rows still bind.
 */
package com.evmerex.home.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.ads.nativetemplates.TemplateView;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.home.R;

import java.util.List;

public class GoogleAdsAdapter extends BaseMultiItemQuickAdapter<AdBean, BaseViewHolder> {
    public GoogleAdsAdapter(List<AdBean> data) {
        super(data);
        addItemType(101, R.layout.home_item_admob_grid);
        addItemType(102, R.layout.home_item_admob_linear_small);
        addItemType(103, R.layout.home_item_admob_linear_big);
        addItemType(104, R.layout.home_item_admob_h);
        addItemType(105, R.layout.home_item_admob_grid_home);

    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        AdBean adBean = item;
        bindAd(helper, adBean);
    }

    /**
     * Any type outside 101 to 105 is left untouched here, which lets subclasses bind their own
     * rows after calling super.
     */
    protected void bindAd(BaseViewHolder holder, AdBean adBean) {
        switch (holder.getItemViewType()) {
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
                TemplateView template = holder.getView(R.id.ad_template);
                template.setNativeAd(adBean.getNativeAd());
                break;

            default:
                break;
        }
    }
}
