/*
 * Binds each favorited ad to a list row. It picks a video cover or a photo, fills in title, city,
 * update day, price or salary and the premium tag, and opens the ad detail when the row is tapped.
 * The heart icon is exposed as a child click for the hosting screen to handle.
 */
package com.evmerex.mine.ui.favorite;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.mine.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;

public class FavorateAdsAdapter extends BaseQuickAdapter {

    /**
     * Shows the English month abbreviation and the unpadded day, whatever the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.ENGLISH);

    public FavorateAdsAdapter(@Nullable List data) {
        super(R.layout.favorate_item_normal_linear, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // Items are cast without a check, so the list must hold only AdBean.
        AdBean ad = (AdBean) item;
        bindAd(helper, ad);
    }

    protected void bindAd(BaseViewHolder helper, AdBean ad) {

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // An ad counts as video only with at least four comma-separated entries; for "a,b,c,d" the
        // cover URL is videoBaseUrl + "img/a_03.jpg".
        if (!TextUtils.isEmpty(ad.video) && ad.video.split(",").length > 3) {
            //视频广告使用第一个视频的封面图
            GlideImageLoader.loadImage(String.format("%simg/%s_03.jpg", DisplayConfig.videoBaseUrl, ad.video.split(",")[0]), ivIcon, ad.getCat_id() == 10);
            helper.setVisible(R.id.videoPlayIcon, true);
        } else {
            helper.setVisible(R.id.videoPlayIcon, false);
            GlideImageLoader.loadImage(ad.getPic(), ivIcon, ad.getCat_id() == 10);
        }
        AppCompatImageView ivType = helper.getView(R.id.iv_type);

        helper.setGone(R.id.tv_premium_tag, ViewHelper.isPremiumAd(ad.getPromote_level()));
        helper.setText(R.id.tv_location, ad.getCity_name());
        helper.setText(R.id.tv_name, ad.getTitle());
        // update_time is treated as seconds and scaled by 1000 to the milliseconds Date expects.
        helper.setText(R.id.tv_create_time, dateFormat.format(new Date(ad.getUpdate_time() * 1000L)));
        if (ad.getCat_id() == 10 || ad.getCat_id() == 14) {
            //jobs
            helper.setText(R.id.tv_price, ad.getSalary());
        } else {
            // A price of 0 shows the contact-for-price text instead of a formatted zero.
            if (ad.getPrice() != 0) {
                helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(ad.getPrice()));
            } else {
                helper.setText(R.id.tv_price, R.string.mine_contact_for_price);
            }
        }

        // Routes taps on the heart icon to the adapter's child-click listener, which FavoriteAdsUI
        // uses to confirm unfavoriting.
        helper.addOnClickListener(R.id.img_favorite);

        helper.itemView.setOnClickListener(
            v -> PageNavigator.skipToAdDetailPage(ad.getTitle(), ad.getItem_id(), ad.getCat_id()));

    }
}
