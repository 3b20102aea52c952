/*
 * Supplies the banner carousel with its item layout and a holder that shows either a native ad
 * template or a loaded picture for each BannerBean. The banner widget calls getLayoutId and
 * createHolder. The holder reads the creator's isDefaultBannerPic flag at bind time, so a value
 * set through the chained setter affects later binds.
 */
package com.evmerex.base.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.evmerex.base.R;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.widget.convenientbanner.holder.CBViewHolderCreator;
import com.evmerex.base.widget.convenientbanner.holder.Holder;

import unnamed.GlideImageLoader;

public class BannerHolderCreator implements CBViewHolderCreator {

    private boolean isDefaultBannerPic = false;

    public BannerHolderCreator setDefaultBannerPic(boolean defaultBannerPic) {
        isDefaultBannerPic = defaultBannerPic;
        return this;
    }

    @Override
    public Holder createHolder(View itemView) {
        return new BannerBeanHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }

    /**
     * This is a non-static inner class, so each holder sees the current flag value of the creator
     * that built it.
     */
    class BannerBeanHolder extends Holder<BannerBean> {

        private ImageView mImageView;
        private TemplateView mTemplateView;

        public BannerBeanHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            mTemplateView = itemView.findViewById(R.id.ad_template);
        }

        @Override
        public void updateUI(BannerBean data) {
            // A null item leaves the recycled views exactly as the previous bind left them.
            if (data != null) {
                // An ad item needs a loaded native ad. An item flagged as an ad but without one
                // falls through to the picture branch and shows the image instead.
                if (data.isAd && data.getNativeAd() != null) {
                    mImageView.setVisibility(View.GONE);
                    mTemplateView.setVisibility(View.VISIBLE);
                    mTemplateView.setNativeAd(data.getNativeAd());
                } else {
                    mImageView.setVisibility(View.VISIBLE);
                    mTemplateView.setVisibility(View.GONE);
                    if (isDefaultBannerPic) {
                        // The URL from getUrl() wins when it is non-empty; otherwise img_url is
                        // passed, even if that is empty too.
                        GlideImageLoader.loadImageInBanner(!TextUtils.isEmpty(data.getUrl()) ? data.getUrl() : data.img_url, mImageView);
                    } else {
                        GlideImageLoader.loadImageBig(!TextUtils.isEmpty(data.getUrl()) ? data.getUrl() : data.img_url, mImageView);
                    }
                }
            }
        }
    }
}
