/*
 * Binds each BannerBean to an item_banner row, which holds both an image and a native ad template.
 * Each row shows exactly one of the two.
 */
package com.evmerex.base.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.ads.nativetemplates.TemplateView;
import com.evmerex.base.R;
import com.evmerex.base.entity.banner.BannerBean;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * The photos of an ad detail one under another, in the banner page layout: a native ad where the
 * bean holds one, otherwise the picture.
 */
public class ImageAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public ImageAdapter(List<BannerBean> data) {
        super(R.layout.item_banner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        ImageView imageView = helper.getView(R.id.iv_banner);
        TemplateView templateView = helper.getView(R.id.ad_template);
        // Both checks are needed: a bean flagged as an ad but with no loaded ad falls back to the
        // image. Visibility is set in both branches because rows are reused, and a reused row
        // could otherwise keep the previous item's view.
        if (item.isAd && item.getNativeAd() != null) {
            imageView.setVisibility(View.GONE);
            templateView.setVisibility(View.VISIBLE);
            templateView.setNativeAd(item.getNativeAd());
        } else {
            imageView.setVisibility(View.VISIBLE);
            templateView.setVisibility(View.GONE);
            // The URL is getUrl when it is non-empty, else img_url.
            GlideImageLoader.loadImageBig(!TextUtils.isEmpty(item.getUrl()) ? item.getUrl() : item.img_url, imageView);
        }
    }
}
