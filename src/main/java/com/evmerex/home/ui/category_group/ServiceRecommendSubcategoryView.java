/*
 * Builds its children in code: a 100dp centre-cropped image above a horizontal RecyclerView.
 * setData fills the image from the service banner and the row with a HotAdAdapter. Tapping the
 * image or any row entry opens that banner's link through PageNavigator.skipBannerPage.
 */
package com.evmerex.home.ui.category_group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.ui.common.common_list.HotAdAdapter;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * The services category's header block: the service banner and the recommended sub-categories
 * under it.
 */
public class ServiceRecommendSubcategoryView extends LinearLayout {
    private final ImageView serviceImage;
    private final RecyclerView subcategoryList;

    public ServiceRecommendSubcategoryView(Context context) {
        this(context, null);
    }

    public ServiceRecommendSubcategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        serviceImage = new ImageView(context);
        serviceImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The height is converted from dp, so the banner keeps the same physical size on every
        // screen density.
        addView(serviceImage, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(100)));
        subcategoryList = new RecyclerView(context);
        subcategoryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(subcategoryList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null argument leaves its part as it was, so calling again with one null keeps the earlier
     * image or row. A non-null list always gets a new adapter rather than updating the old one.
     */
    public void setData(List<BannerBean> subcategories, BannerBean service) {
        if (service != null) {
            GlideImageLoader.loadImageInBanner(service.getUrl(), serviceImage);
            serviceImage.setOnClickListener(v -> PageNavigator.skipBannerPage(getContext(), service.getLink()));
        }
        if (subcategories != null) {
            HotAdAdapter adapter = new HotAdAdapter(getContext(), subcategories);
            adapter.setOnItemClickListener((a, view, position) ->
                    PageNavigator.skipBannerPage(getContext(), subcategories.get(position).getLink()));
            subcategoryList.setAdapter(adapter);
        }
    }
}
