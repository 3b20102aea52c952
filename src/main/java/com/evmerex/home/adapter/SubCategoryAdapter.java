/*
 * Binds category tiles in a grid or list: each tile shows an icon, either a bundled drawable or a
 * circular remote image, plus its title. Tapping a tile opens the all-categories page or an ad
 * list, then sends the same click to three analytics sinks. The all-categories URL comes in once
 * through the constructor and is shared by every tile's click handler.
 */
package com.evmerex.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.TrackingConstants;
import unnamed.GlideImageLoader;

public class SubCategoryAdapter extends BaseQuickAdapter {

    /**
     * Target of the "more" tile; when it is empty, that tile falls through to the ad-list page
     * like any other tile.
     */
    private String allCategoryUrl;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The adapter is raw-typed, so every item is cast here; a non-TypeBean item in the data
        // list throws ClassCastException.
        bindTypeItem(holder, (TypeBean) item);
    }

    public SubCategoryAdapter(String allCategoryUrl, @Nullable List<TypeBean> data) {
        super(R.layout.home_item_type, data);
        this.allCategoryUrl = allCategoryUrl;
    }

    protected void bindTypeItem(BaseViewHolder holder, TypeBean item) {
        ImageView imageView = holder.getView(R.id.iv_icon);
        // A resId of -100 selects the local drawable and skips the network load; any other value
        // loads img_url.
        if (item.getResId() == -100) {
            imageView.setImageResource(R.drawable.home_more_category);
        } else {
            GlideImageLoader.loadCircleImage(item.getImg_url(), imageView);
        }
        holder.setText(R.id.tv_name, item.getTitle());
        holder.itemView.setOnClickListener(view -> {
            // Matches on the localized "more" string rather than an id, so a normal category whose
            // title equals that string takes this branch too.
            if (mContext.getString(R.string.home_more).equals(item.getTitle()) && !TextUtils.isEmpty(allCategoryUrl)) {
                PageNavigator.skip2AllCategoryList(allCategoryUrl);
            } else {
                PageNavigator.skipToAdListPage(false, false, item.getTitle(), item.getName(), item.getId(), item.getCat_id(),  null, null, null, null);
            }
            //统计点击事件
            Bundle bundle = new Bundle();
            bundle.putString(TrackingEvents.clickPage, item.getTitle());
            // Adapter positions are 0-based, so they are shifted by one; the third tile reports
            // "3". This sink gets a String, while the next one gets an Integer.
            bundle.putString(TrackingEvents.clickPosition, "" + (holder.getAdapterPosition() + 1));
            EventAnalytics.setEventAnalytic(TrackingEvents.clickCategory, bundle);
            //afAnalytics
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(TrackingEvents.clickPage, item.getTitle());
            hashMap.put(TrackingEvents.clickPosition, holder.getAdapterPosition() + 1);
            EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, hashMap);
            //olistAnalytics
            Map<String, Object> param = new HashMap<>();
            param.put("page_path", item.getName());
            param.put("scene", TrackingConstants.pageCategory);
            param.put("image_id", "icon_" + item.getName());
            // Ids are parsed only when non-empty; a non-numeric value makes Long.parseLong throw
            // inside the click handler.
            if (!TextUtils.isEmpty(item.getCat_id())) {
                param.put("cat_id", Long.parseLong(item.getCat_id()));
            }
            if (!TextUtils.isEmpty(item.getId())) {
                param.put("subcat_id", Long.parseLong(item.getId()));
            }
            param.put("image_url", item.getImg_url());
            EventAnalytics.setOlistEventAnalytic(param, "image_click");
        });

    }
}
