/*
 * Binds car brand tiles with a round image and a title, and handles taps on them. A tile whose
 * title equals the home_more string acts as a more entry: it shows a bundled icon and opens the
 * all-category list for catId, while every other tile opens a car search for its brand. Every tap,
 * of either kind, then reports three analytics events carrying the title and the tile's 1-based
 * position.
 */
package com.evmerex.home.ui.all_category.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.TrackingConstants;

public class CarBrandAdapter extends BaseQuickAdapter<CarBrandBean, BaseViewHolder> {

    private boolean isFlagged;
    private String catId;

    public CarBrandAdapter(@Nullable List<CarBrandBean> data, String catId,boolean isFlagged) {
        super(R.layout.home_category_item, data);
        this.isFlagged = isFlagged;
        this.catId = catId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBrandBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, CarBrandBean item) {
        ImageView imageView=helper.getView(R.id.iv_img);
        // The same title test is repeated in the click handler, so the icon and the destination
        // always agree.
        if (mContext.getString(R.string.home_more).equals(item.title)){
            imageView.setImageResource(R.drawable.home_more_category);
        }else {
            GlideImageLoader.loadCircleImage(item.img_url, imageView);
        }
        helper.setText(R.id.tv_text, item.title);
        helper.setOnClickListener(R.id.root_layout, view -> {
            if (mContext.getString(R.string.home_more).equals(item.title)){
                PageNavigator.skip2AllCategoryList(catId);
            }else {
                PageNavigator.skip2CarSearchListUI((Activity) view.getContext(), String.valueOf(item.brand_id),
                        null, "17", null, null, 0,
                        0, String.valueOf(item.title));
            }
            // Position is shifted to 1-based for reporting: the third tile, at adapter position 2,
            // is sent as 3; this event gets it as a string, the next one as an integer.
            Bundle bundle = new Bundle();
            bundle.putString(TrackingEvents.clickPage, item.title);
            bundle.putString(TrackingEvents.clickPosition, "" + (helper.getAdapterPosition() + 1));
            EventAnalytics.setEventAnalytic(TrackingEvents.clickCategory, bundle);

            HashMap<String, Object> map = new HashMap<>();
            map.put(TrackingEvents.clickPage, item.title);
            map.put(TrackingEvents.clickPosition, helper.getAdapterPosition() + 1);
            EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, map);

            Map<String, Object> navResultMap = new HashMap<>();
            navResultMap.put("page_path", "category_cars");
            navResultMap.put("scene", TrackingConstants.pageCategory);
            // The image id is derived from the title, e.g. title Abc gives icon_abc; toLowerCase
            // uses the device's default locale.
            navResultMap.put("image_id", "icon_" + item.title.toLowerCase());
            navResultMap.put("cat_id", Integer.parseInt("17"));
            navResultMap.put("subcat_id", item.brand_id);
            navResultMap.put("image_url", item.img_url);
            EventAnalytics.setOlistEventAnalytic(navResultMap, "image_click");
        });
    }
}
