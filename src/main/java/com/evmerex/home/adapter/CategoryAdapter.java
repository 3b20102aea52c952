/*
 * Grid adapter for category icons that also handles each tap. A TypeBean's resId selects both the
 * icon and the destination: negative sentinels pick bundled icons and special pages, 76 calls
 * skip2vidOCam, and any other value opens a second-level category list. A categoryType of 1 marks
 * the category-page variant, which relabels the item with id "0" and changes the tracking page and
 * screen name. categoryKey, set only by the three-argument constructor, feeds the page path and
 * the group-list navigation. Each tap also sends click analytics through setEvent.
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
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.TrackingConstants;

public class CategoryAdapter extends BaseQuickAdapter {
    /**
     * Defaults to 0 with the one-argument constructor, which selects the home-page branches below.
     */
    private int categoryType;
    /**
     * Null unless the three-argument constructor sets it; in that case String.format yields
     * "category_null".
     */
    private String categoryKey;

    public CategoryAdapter(@Nullable List<TypeBean> data,int categoryType) {
        super(R.layout.home_item_type_first, data);
        this.categoryType = categoryType;
    }

    public CategoryAdapter(@Nullable List<TypeBean> data,int categoryType,String categoryKey) {
        super(R.layout.home_item_type_first, data);
        this.categoryKey =categoryKey;
        this.categoryType = categoryType;
    }

    public CategoryAdapter(@Nullable List data) {
        super(R.layout.home_item_type_first, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, Object o) {
        bindCategory(baseViewHolder, (TypeBean)o);
    }

    protected void bindCategory(BaseViewHolder helper, final TypeBean bean) {
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Only -100 and -400 use bundled drawables. Every other id, including -200, -300 and -500,
        // loads img_url as a circle image.
        if (bean.getResId() == -100) {
            ivIcon.setImageResource(R.drawable.home_more_category);
        } else if (bean.getResId() == -400) {
            ivIcon.setImageResource(R.drawable.home_otribe_icon);
        } else {
            GlideImageLoader.loadCircleImage(bean.getImg_url(), ivIcon);
        }
        // Only on the category-page variant does the item with id "0" show the localized "more"
        // text instead of its title.
        if(1==categoryType && "0".equals(bean.getId())) {
            helper.setText(R.id.tv_name, mContext.getString(R.string.home_more));
        } else {
            helper.setText(R.id.tv_name, bean.getTitle());
        }

        helper.itemView.setOnClickListener(view -> {
            /* 跳转 */
            switch (bean.getResId()) {
                // -300 and -200 both follow the bean's skip target.
                case -300 :
                case -200 :
                    PageNavigator.skipBannerPage(mContext, bean.getSkip());
                    break;
                case -400 :
                    PageNavigator.skip2TribeHomePage();
                    break;
                case -100:
                    PageNavigator.skip2AllCategoryList(bean.getTitle());
                    break;
                case -500:
                    // A group_id of zero or below opens a plain ad list by id and cat_id.
                    // Otherwise, cat_id "15" opens the hot-keyword page and any other value opens
                    // the group list.
                    if(bean.group_id <= 0){
                        PageNavigator.skipToAdListPage(false, false, bean.getTitle(), bean.getName(),
                                bean.getId(), bean.getCat_id(), null, null, null, null);
                    }else{
                        if(!bean.getCat_id().equals("15")){
                            LogUtils.e("------getName: "+bean.getName());
                            PageNavigator.skip2CategoryGroupListUI(bean.getCat_id(), categoryKey, bean.group_id, bean.getTitle(), "");
                        }else{
                            PageNavigator.skip2CategoryHotKeywordUI(bean.getCat_id(), bean.group_id, bean.group_title);
                        }
                    }
                    break;
                case 76:
                    PageNavigator.skip2vidOCam(0);
                    break;
                default:
                    PageNavigator.skip2SecondCategoryList(bean.getTitle(), bean.getName(), bean.getId());
                    break;
            }


            Map<String, Object> params = new HashMap<>();
            if(1==categoryType){
                params.put("page_path", String.format("category_%s", categoryKey));
                params.put("scene", TrackingConstants.pageCategory);
                // The adapter position is sent as a string. The screen name is seeAllPage on the
                // category page and the homepage constant elsewhere.
                setEvent(""+helper.getAdapterPosition(), TrackingEvents.seeAllPage);
            }else {
                params.put("page_path", TrackingConstants.homepage);
                params.put("scene", TrackingConstants.pageHome);
                setEvent(""+helper.getAdapterPosition(), TrackingConstants.homepage);
            }

            if(!TextUtils.isEmpty(bean.getId())){
                // Parsed only when non-empty, and Long.parseLong throws NumberFormatException on a
                // non-numeric id.
                params.put("cat_id", Long.parseLong(bean.getId()));
            }

            if(!TextUtils.isEmpty(bean.getCat_id())){
                params.put("subcat_id", Long.parseLong(bean.getCat_id()));
            }
            params.put("image_id", "icon_" + bean.getName());
            params.put("image_url", bean.getImg_url());
        });
    }

    /**
     * Sends one click, with the same page and position, to two sinks: a Bundle-based analytics
     * event under clickHpCategory and an AF event under clickMenuButton.
     */
    private void setEvent(String position, String screenName) {
        // analytics event
        Bundle params = new Bundle();
        params.putString(TrackingEvents.clickPage, screenName);
        params.putString(TrackingEvents.clickPosition, position);
        EventAnalytics.setEventAnalytic(TrackingEvents.clickHpCategory, params);
        // AF event
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put(TrackingEvents.clickPage, screenName);
        eventValues.put(TrackingEvents.clickPosition, position);
        EventAnalytics.setAFEvent(TrackingEvents.clickMenuButton,eventValues);
    }

}
