/*
 * Binds each AdBean row of a house listing for one of three view types: a banner image with side
 * margins, a full house card, and a shared common ad image. Every bind goes from convert into
 * bindAd, which runs the parent binding first and then switches on the holder's view type. For the
 * house card, the brief_attrs JSON is parsed into a map, and the flags and attribute values read
 * from it decide which tag views, attribute views and background strip are visible and how many
 * lines the title may use. isTagShow and setTagText each set one view's visibility and return
 * whether it is shown, so bindAd can combine their results.
 */
package com.evmerex.home.ui.house.house_list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.MultiImageView;
import com.evmerex.home.R;
import com.evmerex.home.adapter.GoogleAdsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.GlideImageLoader;

public class HouseListAdapter extends GoogleAdsAdapter {

    /**
     * Registers view type 4 for house cards, 2 for banners and 200 for the common ad; the switch
     * in bindAd must use these same numbers.
     */
    public HouseListAdapter(Context context, List<AdBean> mArrayList) {
        super(mArrayList);
        mContext = context;
        addItemType(4, R.layout.home_activity_house_list_item);
        addItemType(2, R.layout.home_item_item_banner2);
        addItemType(200, R.layout.home_item_common_ad_linear);
    }

    @Override
    protected void bindAd(BaseViewHolder helper, AdBean item) {
        super.bindAd(helper, item);
        int layoutResId = helper.getItemViewType();
        switch (layoutResId) {
            case 2:
                ImageView mView = helper.getView(R.id.iv_banner);
                // The cast needs iv_banner to be the root of the banner layout, since only a
                // direct RecyclerView child carries RecyclerView.LayoutParams; the 14dp margins
                // inset it on both sides.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mView.getLayoutParams();
                params.leftMargin = DensityUtils.dp2px(14);
                params.rightMargin = DensityUtils.dp2px(14);
                mView.setLayoutParams(params);
                GlideImageLoader.loadImageInBanner(item.getPic(), mView);
                break;
            case 4:
                // 标题
                TextView itemName = helper.getView(R.id.itemName);
                itemName.setText(item.getTitle());

                // 价格
                if (0 != item.getPrice()) {
                    // A price of exactly 0 shows the contact-for-price text instead of a formatted
                    // number.
                    helper.setText(R.id.itemPrice, CommonUtils.num2StrWithDotPrice(item.getPrice()));
                } else {
                    helper.setText(R.id.itemPrice, R.string.home_contact_for_price);
                }

                // 图片
                MultiImageView mImageView = helper.getView(R.id.itemHouseImg);
                GlideImageLoader.loadImage(item.getPic(), mImageView, false);
                // tag 图标
                helper.setGone(R.id.tv_premium_tag, ViewHelper.isPremiumAd(item.getPromote_level()));

                // 州或城市
                String cityName = "";

                // When both state and city are present the text is "State-City", so "A" and "B"
                // give "A-B"; otherwise the city is used when non-empty, and the state is used in
                // its place even when the state is empty too.
                if (!CommonUtils.isEmpty(item.getState_name()) && !CommonUtils.isEmpty(item.getCity_name())) {
                    cityName = String.format("%s-%s", item.getState_name(), item.getCity_name());
                } else {
                    cityName = CommonUtils.isEmpty(item.getCity_name()) ? item.getState_name() : item.getCity_name();
                }

                helper.setText(R.id.itemCity, cityName);

                // house的简介
                Map<String, Object> mapRes = JsonUtils.getResultMap(item.getBrief_attrs());

                // Without parsed attributes the row hides its tag views, attribute views and
                // background strip, allows 3 title lines and returns early.
                if(null == mapRes) {
                    isTagShow(helper, false, R.id.itemTvTag1);
                    isTagShow(helper, false, R.id.itemTvTag2);
                    isTagShow(helper, false, R.id.itemTvTag3);
                    itemName.setMaxLines(3);
                    helper.getView(R.id.itemFt).setVisibility(View.GONE);
                    helper.getView(R.id.itemBaths).setVisibility(View.GONE);
                    helper.getView(R.id.itemBedrooms).setVisibility(View.GONE);
                    helper.getView(R.id.itemToliet).setVisibility(View.GONE);
                    helper.getView(R.id.view_bg).setVisibility(View.GONE);
                    return ;
                }

                // Each flag starts false, so a missing key leaves its tag hidden; after isTagShow
                // runs, each flag matches its tag's visibility.
                boolean isNewPropertyViewShow = false;
                boolean is24HoursElect = false;
                boolean isFurnished = false;

                // New property
                if (mapRes.containsKey("house_newproperty")) {
                    isNewPropertyViewShow = (boolean) mapRes.get("house_newproperty");
                }
                isNewPropertyViewShow = isTagShow(helper, isNewPropertyViewShow, R.id.itemTvTag2);


                // 24小时供电
                if (mapRes.containsKey("house_propertyspan")) {
                    // 只展示有没有24小时供电
                    ArrayList<String> spanList = (ArrayList<String>) mapRes.get("house_propertyspan");
                    if (null != spanList) {
                        // Only the presence of the localized 24-hours-electricity entry in the
                        // span list matters; other entries are ignored.
                        is24HoursElect = spanList.contains(CommonUtils.getString(R.string.home_house_24_hours_elect));
                    }
                }
                is24HoursElect = isTagShow(helper, is24HoursElect, R.id.itemTvTag3);

                // furnished
                if (mapRes.containsKey("house_furniture")) {
                    String furnitureType = (String) mapRes.get("house_furniture");
                    // The row counts as furnished only when the value equals the localized
                    // furnished string exactly; any other value, or none, leaves the tag hidden.
                    isFurnished = CommonUtils.getString(R.string.home_house_furnished).equals(furnitureType);
                }

                isFurnished = isTagShow(helper, isFurnished, R.id.itemTvTag1);

                // When any tag is visible the title is limited to 2 lines; when none is, it may
                // use 3.
                if (isNewPropertyViewShow || is24HoursElect || isFurnished) {
                    itemName.setMaxLines(2);
                } else {
                    itemName.setMaxLines(3);
                }

                // 面积
                boolean isAreaShow = setTagText(helper, mapRes, "house_squaremeters", R.id.itemFt, R.string.home_house_m2);

                // 浴室
                boolean isBathShow = setTagText(helper, mapRes, "house_bathrooms", R.id.itemBaths, R.plurals.home_house_bath);
                // 卧室
                boolean isBedRoomShow = setTagText(helper, mapRes, "house_bedrooms", R.id.itemBedrooms, R.plurals.home_house_bedroom);
                // 厕所
                boolean isToiletShow = setTagText(helper, mapRes, "house_toilets", R.id.itemToliet, R.plurals.home_house_toilet);


                // The background strip behind the attributes shows when at least one of the four
                // attribute views is visible.
                if (isAreaShow || isBathShow || isBedRoomShow || isToiletShow) {
                    helper.getView(R.id.view_bg).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.view_bg).setVisibility(View.GONE);
                }
                break;
            case 200:
                // This row ignores the item's own picture and loads the URL of the commonAd held
                // on BaseApplication.
                GlideImageLoader.loadImageBig(BaseApplication.commonAd.getUrl(), (ImageView) helper.getView(R.id.iv_banner));
                break;
        }
    }

    /**
     * Shows the view when the flag is true and hides it with GONE otherwise, returning the flag so
     * the caller records the resulting visibility in one step.
     */
    private boolean isTagShow(BaseViewHolder helper, boolean isTagShow, int resId) {

            if (isTagShow) {
                helper.getView(resId).setVisibility(View.VISIBLE);
                return true;
            }
            helper.getView(resId).setVisibility(View.GONE);
            return false;
    }


    /**
     * Fills one attribute view from the map entry under key and returns whether the view ends up
     * visible. A null value, a type other than Double, Integer or String, or an empty string hides
     * the view. Doubles are cut to whole numbers, so 2.0 becomes "2" and 120.7 becomes "120". For
     * house_squaremeters, pluralId is passed to getString as a plain string id; for other keys it
     * goes to getQuantityString with the value passed twice.
     */
    private boolean setTagText(BaseViewHolder helper, Map<String, Object> mapRes, String key, int resId, int pluralId) {
        if (mapRes.containsKey(key)) {
            Object squaremetersObject = mapRes.get(key);

            if (squaremetersObject == null) {
                helper.getView(resId).setVisibility(View.GONE);
                return false;
            }

            String value = null;
            if (squaremetersObject instanceof Double) {
                int squaremeters = ((Double) squaremetersObject).intValue();
                value = squaremeters + "";
            } else if (squaremetersObject instanceof Integer) {
                int squaremeters = (Integer) squaremetersObject;
                value = squaremeters + "";
            } else if (squaremetersObject instanceof String) {
                value = squaremetersObject.toString();
            }

            if (CommonUtils.isEmpty(value)) {
                helper.getView(resId).setVisibility(View.GONE);
                return false;
            } else {
                String areaText = "";
                if ("house_squaremeters".equals(key)) {
                    // An area of "0" hides the view; with Double input this also covers areas
                    // below 1, since 0.4 is cut to "0".
                    if ("0".equals(value)) {
                        helper.getView(resId).setVisibility(View.GONE);
                        return false;
                    }

                    // A decimal string area such as "120.5" is cut to a whole number; a
                    // non-numeric string throws NumberFormatException.
                    long areaValue = Double.valueOf(value).longValue();
                    // Areas of 1000 or more get a trailing line break after the number formatted
                    // by num2StrWithDot, so 1500 is formatted and followed by "\n"; smaller areas
                    // get none.
                    if (areaValue >= 1000) {
                        areaText = CommonUtils.getString(pluralId, CommonUtils.num2StrWithDot(areaValue) + "\n");
                    } else {
                        areaText = CommonUtils.getString(pluralId, CommonUtils.num2StrWithDot(areaValue));
                    }
                } else {
                    // Only the literal "10+" count gets a trailing line break in its format
                    // argument; other counts are passed unchanged.
                    if ("10+".equals(value)) {
                        areaText = CommonUtils.getQuantityString(pluralId, value, value + "\n");
                    } else {
                        areaText = CommonUtils.getQuantityString(pluralId, value, value);
                    }
                }

                helper.getView(resId).setVisibility(View.VISIBLE);
                helper.setText(resId, areaText);
                return true;
            }
        } else {
            // A key absent from the map hides the view, so text left over from a recycled row does
            // not stay visible.
            helper.getView(resId).setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        // All binding goes through bindAd, so its view-type switch handles every row.
        bindAd(helper,(AdBean)item);
    }
}
