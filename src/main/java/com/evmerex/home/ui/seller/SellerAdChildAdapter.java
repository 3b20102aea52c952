/*
 * Binds each ad into a grid item: premium tag, image, title, then salary or price, and a click
 * that opens the ad's detail page. convert casts each untyped item to AdBean and hands it to
 * bindAd.
 */
package com.evmerex.home.ui.seller;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class SellerAdChildAdapter extends BaseQuickAdapter {


    public SellerAdChildAdapter(@Nullable List data) {
        super(R.layout.home_recycle_item_ad, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAd(helper, (AdBean) item);
    }

    protected void bindAd(BaseViewHolder helper, AdBean item) {
        AdBean adBean = item;
        // BaseViewHolder.setGone shows the tag when the flag is true and removes it from layout
        // when false, so it appears only for promote levels ViewHelper.isPremiumAd accepts.
        helper.setGone(R.id.tv_premium_tag, ViewHelper.isPremiumAd(adBean.getPromote_level()));
        ImageView iv_pic = helper.getView(R.id.iv_icon);
        GlideImageLoader.loadImage(adBean.getPic(), iv_pic, adBean.getCat_id() == 10);

        helper.setText(R.id.tv_name, adBean.getTitle());
        // Categories 10 and 14 show the salary text instead of a numeric price.
        if (adBean.getCat_id() == 10 || adBean.getCat_id() == 14) {//招聘
            helper.setText(R.id.tv_price, adBean.getSalary());
        } else {
            // A price of exactly 0 shows the contact-for-price string rather than a formatted
            // number.
            if (adBean.getPrice() != 0) {
                helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(adBean.getPrice()));
            } else {
                helper.setText(R.id.tv_price, R.string.home_contact_for_price);
            }
        }
        // The listener is set on the whole row and opens detail with the ad's title, ids, rinfo
        // and trace id.
        helper.itemView.setOnClickListener(v -> {
            PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id());
        });
    }

}
