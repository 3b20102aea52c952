/*
 * Binds each banner entry to one item layout and loads the entry's URL into the item image through
 * GlideImageLoader. The URL is used as given, so callers must pass a full address.
 */
package com.evmerex.home.ui.car.buycardream;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class BuyCarDreamAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        bindBannerImage(helper, item);
    }

    public BuyCarDreamAdapter(@Nullable List<BannerBean> data) {
        super(R.layout.home_activity_buycar_dream_item, data);
    }

    protected void bindBannerImage(BaseViewHolder helper, BannerBean itemBean) {
        ImageView imageView = helper.getView(R.id.user_say_img);
        GlideImageLoader.loadImage(itemBean.getUrl(), imageView, false);
    }
}
