/*
 * Binds cached ad entries into list rows. convert casts each untyped item to AdDetailData and
 * hands it to bindAd, which reads the nested AdDetailBean for image, favourite icon, title, price,
 * city and update time. The favourite and remove views are registered as child-click targets, so
 * taps on them reach the adapter's item-child click listener rather than being handled here.
 */
package com.evmerex.mine.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.mine.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class CacheAdsListAdapter extends BaseQuickAdapter {
    public CacheAdsListAdapter(@Nullable List data) {
        super(R.layout.mine_cachelist_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be an AdDetailData; any other type throws ClassCastException here.
        bindAd(helper, (AdDetailData) item);
    }

    protected void bindAd(BaseViewHolder helper, AdDetailData item) {
        AdDetailBean model = item.getInfo();
        // setGone shows the premium tag only when isPremiumAd returns true and hides it with GONE
        // otherwise.
        helper.setGone(R.id.tv_premium_tag, ViewHelper.isPremiumAd(model.getPromote_level()));
        ImageView ivPic = (ImageView) helper.getView(R.id.adsImg);
        // The image URL joins the entry's photo_url prefix with the first photo name; with no
        // photos an empty string is passed, so the loader is still called for the recycled
        // ImageView.
        if (model.getPhotos() != null && !model.getPhotos().isEmpty()) {
            GlideImageLoader.loadImage(
                    item.getPhoto_url() + model.getPhotos().get(0), ivPic, model.getCat_id() == 10);
        } else {
            GlideImageLoader.loadImage(
                    "", ivPic, model.getCat_id() == 10);
        }

        TextView tvFav = (TextView) helper.getView(R.id.ads_fav);
        Drawable draw;
        if (model.getIs_favorite() == 0) {
            draw = ContextCompat.getDrawable(mContext, R.drawable.mine_cache_favorite_none);
        } else {
            draw = ContextCompat.getDrawable(mContext, R.drawable.mine_cache_favorite);
        }
        if (draw != null) {
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            tvFav.setCompoundDrawables(draw, null, null, null);
        }

        TextView tvName = (TextView) helper.getView(R.id.adsName);
        TextView tvPrice = (TextView) helper.getView(R.id.adsPrice);
        TextView tvAddress = (TextView) helper.getView(R.id.adsAddress);
        TextView tvPublishTime = (TextView) helper.getView(R.id.adsPublishTime);

        tvName.setText(model.getTitle());
        // Categories 10 and 14 show the salary text as is; others show the formatted price, or the
        // contact-for-price text when price is 0.
        if (model.getCat_id() == 10
                || model.getCat_id() == 14) {
            tvPrice.setText(model.getSalary());
        } else {
            if (model.getPrice() != 0) {
                tvPrice.setText(mContext.getString(R.string.mine_unit,
                        CommonUtils.num2StrWithDot(model.getPrice())));
            } else {
                tvPrice.setText(mContext.getString(R.string.mine_contact_for_price));
            }
        }
        tvAddress.setText(model.getCity_name());
        tvPublishTime.setText(TimeHintUtils.timeStampe2DateFormatStr(model.getUpdate_time()));
        helper.addOnClickListener(R.id.ads_fav);
        helper.addOnClickListener(R.id.ads_remove);
    }
}
