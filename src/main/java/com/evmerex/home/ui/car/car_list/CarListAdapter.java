/*
 * Multi-type RecyclerView adapter for car list rows. The constructor maps view type 4 to a car
 * row, 2 to a banner and 200 to a common ad layout. convert forwards every AdBean to bindAd, which
 * calls GoogleAdsAdapter's bindAd first and then fills views by type. Other types get no extra
 * binding here.
 */
package com.evmerex.home.ui.car.car_list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;
import com.evmerex.home.adapter.GoogleAdsAdapter;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * car list 的 Adapter
 */
public class CarListAdapter extends GoogleAdsAdapter {

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        bindAd(helper, (AdBean) item);
    }

    public CarListAdapter(Context context, List<AdBean> list) {
        super(list);
        mContext = context;
        addItemType(4, R.layout.home_item_car_list_item);
        addItemType(2, R.layout.home_item_item_banner2);
        addItemType(200, R.layout.home_item_common_ad_linear);
    }

    @Override
    protected void bindAd(BaseViewHolder helper, AdBean item) {
        super.bindAd(helper, item);
        switch (helper.getItemViewType()) {
            case 2:
                ImageView bannerView = (ImageView) helper.getView(R.id.iv_banner);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) bannerView.getLayoutParams();
                // A 14 dp inset is applied on each side of the banner, reset to the same values on
                // every bind.
                layoutParams.leftMargin = DimenUtils.dp2px(14f);
                layoutParams.rightMargin = DimenUtils.dp2px(14f);
                bannerView.setLayoutParams(layoutParams);
                GlideImageLoader.loadImageInBanner(item.getPic(), bannerView);
                break;
            case 4:
                ImageView carIv = (ImageView) helper.getView(R.id.iv_icon);
                // The third argument is true only when the item's cat_id is 10.
                GlideImageLoader.loadImage(item.getPic(), carIv, item.getCat_id() == 10);
                ImageView verifyIv = (ImageView) helper.getView(R.id.verify_iv);
                // With this library, setGone(id, true) shows a view and false hides it; premium
                // rows hide the verify icon and show the premium tag.
                if (ViewHelper.isPremiumAd(item.getPromote_level())) {
                    verifyIv.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_premium_tag, true);
                } else {
                    helper.setGone(R.id.tv_premium_tag, false);
                    ViewHelper.setCarVerifyIcon(verifyIv, item.getFlags());
                }
                // Runs after the premium check and overrides it, so a car45 row shows only the
                // car45 tag even if it is also premium.
                if (CommonUtils.isCar45(item.getFlags())) {
                    verifyIv.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_premium_tag, false);
                    helper.setGone(R.id.tag_car45, true);
                } else {
                    helper.setGone(R.id.tag_car45, false);
                }
                helper.setText(R.id.tv_title, item.getTitle());
                // A price of 0 shows the contact-for-price text instead of a formatted number.
                if (item.getPrice() == 0) {
                    helper.setText(R.id.tv_price, R.string.home_contact_for_price);
                } else {
                    helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(item.getPrice()));
                }
                if (item.getDown_pay() != 0) {
                    helper.setText(R.id.tv_down, CommonUtils.getString(R.string.home_loan_deposit, CommonUtils.num2StrWithDotPrice(item.getDown_pay
                            ())));
                } else {
                    // Cleared explicitly so a recycled row does not keep an earlier row's deposit
                    // text.
                    helper.setText(R.id.tv_down, "");
                }
                helper.setText(R.id.tv_location, item.getCity_name());
                break;
            case 200:
                // Ignores the item and loads the global BaseApplication.banner URL, so every type
                // 200 row shows the same image.
                GlideImageLoader.loadImageBig(BaseApplication.banner.getUrl(), (ImageView) helper.getView(R.id.iv_banner));
                break;
        }
    }
}
