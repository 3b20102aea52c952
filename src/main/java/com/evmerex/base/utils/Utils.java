package com.evmerex.base.utils;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.ad.AdBean;

import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

/**
 * Helpers of the ad lists: the search filters they send, and the operation banner they show.
 */
public class Utils {

    /**
     * The list row type of the operation banner (BaseApplication.banner).
     */
    private static final int TYPE_COMMON_AD = 200;

    /**
     * Puts a filter into the search map; an empty key or value leaves it out.
     */
    public static void getSearchMap(Map<String, Object> map, String key, Object value) {
        if (TextUtils.isEmpty(key) || value == null || TextUtils.isEmpty(value.toString())) {
            return;
        }
        map.put(key, value);
    }

    /**
     * On a list's first page, puts the operation banner at the place the ad config gives the
     * category (none when the category has no operation ad or no banner is loaded) and reports
     * that it shows.
     */
    public static void addCommonAd(int page, String catId, BaseQuickAdapter adapter, String pagePath, String scene,
                                   String subCatId, boolean isPremium) {
        if (page != 1 || BaseApplication.banner == null || adapter == null) {
            return;
        }
        int position = AdsProvider.getListOpeAdPosition(CommonUtils.getInteger(catId), isPremium);
        if (position < 0) {
            return;
        }
        AdBean ad = new AdBean();
        ad.setItemType(TYPE_COMMON_AD);
        adapter.addData(Math.min(position, adapter.getData().size()), ad);
        EventAnalytics.setBannerShow(null, BaseApplication.banner, pagePath, scene, catId, subCatId, TrackingConstants.areaOp);
    }
}
