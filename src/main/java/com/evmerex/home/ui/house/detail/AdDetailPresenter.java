/*
 * Loads an ad's detail and turns the response into an ordered list of typed rows for the view, and
 * handles the page's other requests: favorite, close, edit, company detail, unread count, leaving
 * a message, publish categories and resource slots. Most requests go through HttpManager with a
 * lambda callback; leaveMessage subscribes through RetrofitClient with an observer. Most callbacks
 * check view for null before using it, and editAd never touches the view. The only state kept
 * between calls is publishCategories, which is backed by a copy in PrefsCache.
 */
package com.evmerex.home.ui.house.detail;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.disposables.Disposable;

import unnamed.ApiService;
import unnamed.PrefsCache;

/**
 * 介绍:广告详情业务实现
 */
public class AdDetailPresenter extends BasePresenter<HouseDetailContract.HouseDetailView> {

    /**
     * In-memory copy of the publish categories, filled from PrefsCache or the network by
     * getPublishCategory; once it is non-empty, later calls reuse it without reading prefs or the
     * network.
     */
    private List<PublishCategoryBean> publishCategories;

    /**
     * Fetches the detail for params.getId(), parses the attribute JSON, builds the row list with
     * fillDetailData and passes both the raw data and the rows to the view; action is passed to
     * showList unchanged.
     */
    @Override
    public void loadList(RequestParams params, int action) {
        // A null params means no request and no view callback at all.
        if (params == null) {
            return;
        }

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getAdDetail(params.getId()), response -> {
            if (view != null) {
                if (response == null) {
                    view.showError();
                } else {
                    // The 404 code is checked before isOk so a removed ad gets its own error
                    // screen instead of the generic one.
                    if (response.getCode() == 404) {
                        view.showDetail404Error();
                    } else {
                        if (!response.isOk() || response.getData() == null) {
                            view.showError();
                        } else {
                            // Attrs arrives as a JSON string; it is parsed into attrsList here
                            // because fillDetailData only reads getAttrsList, so skipping this
                            // step would leave every attribute-based row empty.
                            if (response.getData().getInfo() != null && !TextUtils.isEmpty(response.getData().getInfo().getAttrs())) {
                                List<AdAttrBean> adAttrBeanList = new ArrayList<>();
                                List<AdAttrBean> mAdAttrBeans = JsonUtils.parsJsonArrayList(response.getData().getInfo().getAttrs(), AdAttrBean.class);
                                adAttrBeanList.addAll(mAdAttrBeans);
                                response.getData().getInfo().setAttrsList(adAttrBeanList);
                            }
                            // The detail's photo URL prefix is stored under "avatar_base_url" in
                            // the user prefs before the rows are built.
                            PrefsCache.getInstanceUser().saveValue("avatar_base_url", response.getData().getPhoto_url());
                            List<AdBean> adBeanList = fillDetailData(response.getData());
                            // With info present, index 1 is the property row, whose propertySize
                            // counts the feature entries, e.g. two features plus one facility
                            // gives 3.
                            view.showDetail(response.getData(), adBeanList.size() > 1 ? adBeanList.get(1).propertySize : 0);
                            // The raw cast holds because fillDetailData always returns an
                            // ArrayList.
                            view.showList((ArrayList) adBeanList, action);
                        }
                    }
                }
            }
        });
    }

    /**
     * 收藏或取消收藏广告
     */
    public void favorite(RequestParams params) {
        if (params == null) return;

        // The three favorite fields are sent as one JSON object body rather than as separate
        // parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", params.getUser_id());
        map.put("item_id", params.getItem_id());
        map.put("is_favorite", params.getIs_favorite());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postFavorite(body), response -> {
            if (view != null) {
                // Both branches pass the same value, so the view receives null whenever the
                // request yields no response.
                if (response != null) {
                    view.showFavorite(response);
                } else {
                    view.showFavorite(null);
                }
            }
        });
    }

    /**
     * params must be non-null because getItem_id() is called on it unguarded; only a response with
     * isOk() reaches the view, and a failed close produces no callback.
     */
    public void closeAd(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().closeAd(params.getItem_id()), response -> {
            if (view != null) {
                if (response != null) {
                    if (response.isOk()) {
                        view.showCloseAd(response);
                    }
                }
            }
        });
    }

    /**
     * 更新广告，去发布页进行广告编辑
     */
    public void editAd(RequestParams params) {
        if (params == null) return;
        // The detail is fetched again and handed to the post page rather than shown, and each
        // missing part of the response ends the call silently with no view callback.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getAdDetail(params.getId()), response -> {
            if (response == null) return;
            if (response.getData() == null) return;
            if (response.getData().getInfo() == null) return;
            // Attrs is parsed into attrsList before the data is serialized, the same way loadList
            // does it.
            if (!TextUtils.isEmpty(response.getData().getInfo().getAttrs())) {
                List<AdAttrBean> mAdAttrBeans = JsonUtils.parsJsonArrayList(response.getData().getInfo().getAttrs(), AdAttrBean.class);
                response.getData().getInfo().setAttrsList(mAdAttrBeans);
            }
            // The category ids are concatenated with "" to pass them as strings; the whole detail
            // data goes along as JSON, so the edit page receives the ad as the server returned it.
            PageNavigator.skip2PostUI(response.getData().getInfo().getTitle(),
                    "" + response.getData().getInfo().getCat_id(),
                    "" + response.getData().getInfo().getSubcat_id(),
                    response.getData().getMin_photos(),
                    JsonUtils.toJson(response.getData()));
        });
    }


    /**
     * 获取广告发布公司详情
     */
    public void getCompanyDetailInfo(long id) {
        // The numeric id is sent as a string; a null response or null data is reported to the view
        // as null.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCompanyDetail(
                String.valueOf(id)), response -> {
            if (view != null) {
                if (response != null && response.getData() != null) {
                    view.showCompanyDetail(response.getData());
                } else {
                    view.showCompanyDetail(null);
                }
            }
        });
    }

    /**
     * 未读消息
     */
    public void getUnReadMsg() {
        // When the response or its data is null, the view gets no callback; the count is converted
        // with CommonUtils.getInteger.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadMessageNum(), response -> {
            if (response != null && response.getData() != null) {
                if (view != null) {
                    view.showUnReadMessage(CommonUtils.getInteger(response.getData().need_read_num));
                }
            }
        });
    }

    /**
     * 填充详情数据
     */
    public List<AdBean> fillDetailData(AdDetailData data) {
        List<AdBean> detailAdBeanList = new ArrayList<AdBean>();
        // Every row built below assumes getInfo() is present. When it is null, the list holds only
        // the type 5 row, so loadList falls back to a propertySize of 0 for such a response.
        AdDetailBean adDetailBean = data.getInfo();
        if (adDetailBean != null) {
            // Attrs
            AdBean propertyBean = new AdBean();
            AdBean detailBean = new AdBean();
            StringBuilder propertyDetails = new StringBuilder();
            List<AdAttrBean> attrs = new ArrayList<>();
            if (adDetailBean.getAttrsList() != null) {
                attrs = new ArrayList<>();
                for (AdAttrBean attr : adDetailBean.getAttrsList()) {
                    // Each value gets a display string by runtime type: a list such as ["Pool",
                    // "Gym"] loses the brackets of its toString and becomes "Pool, Gym", an empty
                    // list leaves valueStr unset, and a Boolean becomes "Yes" or "No".
                    if (attr.getValue() instanceof List) {
                        List templist = (List) attr.getValue();
                        if (templist != null && !templist.isEmpty()) {
                            attr.setValueStr(templist.toString().substring(1, templist.toString().length() - 1));
                        }
                    } else if (attr.getValue() instanceof Boolean) {
                        attr.setValueStr((boolean) attr.getValue() ? "Yes" : "No");
                    } else if (attr.getValue() instanceof Integer) {
                        attr.setValueStr("" + (int) attr.getValue());
                    } else if (attr.getValue() instanceof Long) {
                        attr.setValueStr("" + (long) attr.getValue());
                    } else if (attr.getValue() instanceof Double) {
                        // A Double is cast to long, which drops the fraction: 2.0 becomes "2" and
                        // 3.9 becomes "3".
                        attr.setValueStr("" + (long) (double) attr.getValue());
                    } else {
                        // A null value is shown as an empty string. The name checks below assume
                        // getName() is non-null.
                        attr.setValueStr(attr.getValue() == null ? "" : attr.getValue().toString());
                    }

                    // Names are lowercased before matching, so "Multi_Features" matches too. All
                    // three list names add their entries to propertySize and one bullet line each
                    // to propertyDetails, e.g. ["Pool","Gym"] then ["Lift"] gives 3 and "• Pool\n•
                    // Gym\n• Lift".
                    if ("multi_features".equals(attr.getName().toLowerCase())) {
                        if (attr.getValue() instanceof List) {
                            List<String> features = (List<String>) attr.getValue();
                            propertyBean.propertySize += features.size();
                            for (int i = 0; i < features.size(); i++) {
                                // The newline is added only once text exists, so the details never
                                // start with a blank line.
                                if (!TextUtils.isEmpty(propertyDetails.toString())) {
                                    propertyDetails.append("\n");
                                }
                                propertyDetails.append("\u2022 ");
                                propertyDetails.append(features.get(i));
                            }
                        }
                    } else if ("multi_service_features".equals(attr.getName().toLowerCase())) {
                        if (attr.getValue() instanceof List) {
                            List<String> features = (List<String>) attr.getValue();
                            propertyBean.propertySize += features.size();
                            for (int i = 0; i < features.size(); i++) {
                                if (!TextUtils.isEmpty(propertyDetails.toString())) {
                                    propertyDetails.append("\n");
                                }
                                propertyDetails.append("\u2022 ");
                                propertyDetails.append(features.get(i));
                            }
                        }
                    } else if ("multi_facilities".equals(attr.getName().toLowerCase())) {
                        if (attr.getValue() instanceof List) {
                            List<String> features = (List<String>) attr.getValue();
                            propertyBean.propertySize += features.size();
                            for (int i = 0; i < features.size(); i++) {
                                if (!TextUtils.isEmpty(propertyDetails.toString())) {
                                    propertyDetails.append("\n");
                                }
                                propertyDetails.append("\u2022 ");
                                propertyDetails.append(features.get(i));
                            }
                        }
                    } else if ("furnishing".equals(attr.getName().toLowerCase())) {
                        // Only a value exactly equal to "furnished", ignoring case, adds the tag;
                        // a value such as "Semi-furnished" does not.
                        if ("furnished".equals(String.valueOf(attr.getValue()).toLowerCase())) {
                            detailBean.tags.add("Furnished");
                        }
                    } else if ("multi_style".equals(attr.getName().toLowerCase())) {
                        // This is a case-sensitive substring test on the value's string form, so a
                        // list value matches when any entry contains "24 Hours".
                        if (String.valueOf(attr.getValue()).contains("24 Hours")) {
                            detailBean.tags.add("24 Hours electricity");
                        }
                    } else if ("new_property".equals(attr.getName().toLowerCase())) {
                        // Any non-null value other than a case-insensitive "false" counts as newly
                        // built, including an empty string.
                        if (attr.getValue() != null && !"false".equals(attr.getValue().toString().toLowerCase())) {
                            detailBean.tags.add("Newly Built");
                        }
                    } else if ("formulation".equals(attr.getName().toLowerCase())) {
                        // Each of the yes/no icon attributes becomes a labelled entry with its own
                        // drawable. It is selected only when the value's string form is exactly
                        // "Yes", so a Boolean true, whose string is "true", shows as not selected.
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        fieldValueBean.isSelected = "Yes".equals(String.valueOf(attr.getValue()));
                        fieldValueBean.setValue(attr.getLabel());
                        fieldValueBean.resId = R.drawable.house_detail_interior_clean;
                        propertyBean.interiorFieldValueBeanList.add(fieldValueBean);
                    } else if ("logistics".equals(attr.getName().toLowerCase())) {
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        fieldValueBean.isSelected = "Yes".equals(String.valueOf(attr.getValue()));
                        fieldValueBean.setValue(attr.getLabel());
                        fieldValueBean.resId = R.drawable.house_detail_interior_mechanical;
                        propertyBean.interiorFieldValueBeanList.add(fieldValueBean);
                    } else if ("stroller_type".equals(attr.getName().toLowerCase())) {
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        fieldValueBean.isSelected = "Yes".equals(String.valueOf(attr.getValue()));
                        fieldValueBean.setValue(attr.getLabel());
                        fieldValueBean.resId = R.drawable.house_detail_interior_electrical;
                        propertyBean.interiorFieldValueBeanList.add(fieldValueBean);
                    } else if ("main_stone".equals(attr.getName().toLowerCase())) {
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        fieldValueBean.isSelected = "Yes".equals(String.valueOf(attr.getValue()));
                        fieldValueBean.setValue(attr.getLabel());
                        fieldValueBean.resId = R.drawable.house_detail_interior_airconditioner;
                        propertyBean.interiorFieldValueBeanList.add(fieldValueBean);
                    } else if ("display_technology".equals(attr.getName().toLowerCase())) {
                        // From this branch through power_source, the entries go to the exterior
                        // list instead of the interior one.
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        fieldValueBean.isSelected = "Yes".equals(String.valueOf(attr.getValue()));
                        fieldValueBean.setValue(attr.getLabel());
                        fieldValueBean.resId = R.drawable.house_detail_exterior_fire;
                        propertyBean.exteriorFieldValueBeanList.add(fieldValueBean);
                    } else if ("format".equals(attr.getName().toLowerCase())) {
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        fieldValueBean.isSelected = "Yes".equals(String.valueOf(attr.getValue()));
                        fieldValueBean.setValue(attr.getLabel());
                        fieldValueBean.resId = R.drawable.house_detail_exterior_security;
                        propertyBean.exteriorFieldValueBeanList.add(fieldValueBean);
                    } else if ("storage_capacity".equals(attr.getName().toLowerCase())) {
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        fieldValueBean.isSelected = "Yes".equals(String.valueOf(attr.getValue()));
                        fieldValueBean.setValue(attr.getLabel());
                        fieldValueBean.resId = R.drawable.house_detail_exterior_sewage;
                        propertyBean.exteriorFieldValueBeanList.add(fieldValueBean);
                    } else if ("power_source".equals(attr.getName().toLowerCase())) {
                        FieldValueBean fieldValueBean = new FieldValueBean();
                        fieldValueBean.isSelected = "Yes".equals(String.valueOf(attr.getValue()));
                        fieldValueBean.setValue(attr.getLabel());
                        fieldValueBean.resId = R.drawable.house_detail_exterior_water;
                        propertyBean.exteriorFieldValueBeanList.add(fieldValueBean);
                    }
                    // Every attribute is kept whether or not its name matched a branch, so the
                    // detail and property rows both get the full list with valueStr filled in.
                    attrs.add(attr);
                }
            }
            propertyBean.propertyDetails = propertyDetails.toString();
            detailBean.setItemType(0);
            detailBean.adDetail = data.getInfo();
            detailBean.setDetailAttrs(attrs);
            // Keyword ads become type 23 rows nested inside the detail row and are not added to
            // the top-level list.
            if (data.getKeyword_items() != null && data.getKeyword_items().size() > 0) {
                List<AdBean> keywordItems = new ArrayList<>();
                for (AdBean adBean : data.getKeyword_items()) {
                    if (adBean.getPhotos() != null && adBean.getPhotos().size() > 0) {
                        // The thumbnail is the pc photo prefix joined to the first photo; an ad
                        // without photos keeps whatever pic it already had.
                        adBean.setPic(data.getPc_photoUrl() + adBean.getPhotos().get(0));
                    }
                    adBean.setPc_photoUrl(data.getPc_photoUrl());
                    adBean.setTrace_id(data.getTrace_id());
                    adBean.setItemType(23);
                    keywordItems.add(adBean);
                }
                detailBean.setItems(keywordItems);
            }
            // detail 图片
            List<BannerBean> detailBanners = new ArrayList<>();
            // A missing photo list counts as zero photos, like getFloor_plans() below.
            int picSize = adDetailBean.getPhotos() == null ? 0 : adDetailBean.getPhotos().size();
            String picBaseUrl = data.getPhoto_url();
            // Regular photos come first as small banners and floor plans follow as large ones, all
            // prefixed with the detail's photo_url.
            for (int i = 0; i < picSize; i++) {
                detailBanners.add(new BannerBean(picBaseUrl + adDetailBean.getPhotos().get(i), null).setIsLargeImg(false));
            }
            if (adDetailBean.getFloor_plans() != null) {
                for (int i = 0; i < adDetailBean.getFloor_plans().size(); i++) {
                    detailBanners.add(new BannerBean(data.getPhoto_url() + adDetailBean.getFloor_plans().get(i), null).setIsLargeImg(true));
                }
            }
            detailBean.setDetailBannerList(detailBanners);
            detailAdBeanList.add(detailBean);

            // property detail
            propertyBean.adDetail = data.getInfo();
            // The property row and the seller row both carry the seller, and both share the same
            // info object as the detail row.
            propertyBean.setDetailSeller(data.getSeller());
            propertyBean.setItemType(1);
            propertyBean.setDetailAttrs(attrs);
            detailAdBeanList.add(propertyBean);

            // seller
            AdBean adBean2 = new AdBean();
            adBean2.adDetail = data.getInfo();
            adBean2.setDetailSeller(data.getSeller());
            adBean2.setItemType(2);
            detailAdBeanList.add(adBean2);

            // The type 3 row carries no data; only its type is set.
            AdBean adBean3 = new AdBean();
            adBean3.setItemType(3);
            detailAdBeanList.add(adBean3);

            if (data.getItems() != null) {
                for (AdBean aData : data.getItems()) {
                    aData.setTrace_id(data.getTrace_id());
                    aData.setItemType(4);
                    // A recommended item's pic is replaced only when the pc photo prefix is
                    // non-empty and the item has photos.
                    if (!TextUtils.isEmpty(data.getPc_photoUrl()) && aData.getPhotos() != null && aData.getPhotos().size() > 0) {
                        aData.setPic(data.getPc_photoUrl() + aData.getPhotos().get(0));
                    }
                    detailAdBeanList.add(aData);
                }
            }
        }
        // The type 5 row is added even when info is null, so the returned list is never empty.
        AdBean adBeanAdvice = new AdBean();
        adBeanAdvice.setItemType(5);
        detailAdBeanList.add(adBeanAdvice);
        return detailAdBeanList;
    }

    /**
     * 提交留言
     */
    public void leaveMessage(RequestParams params) {
        // Both an error and a null response are reported to the view as null.
        if (params == null) return;
        RetrofitClient.getInstance().create(ApiService.class)
                .getLeaveMessage(params.getItem_id(),
                        params.getPush_id(),
                        params.getPush_channel(),
                        params.getSeller_id(),
                        params.getCustomer_name(),
                        params.getCustomer_phone())
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable from BasePresenter as soon
                        // as it starts.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        if (view != null) {
                            view.showLeaveMessage(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // super.onNext runs before the view is updated.
                        super.onNext(response);
                        if (view != null) {
                            if (response != null) {
                                view.showLeaveMessage(response);
                            } else {
                                view.showLeaveMessage(null);
                            }
                        }
                    }
                });
    }

    /**
     * 获取发布页分类信息
     */
    public void getPublishCategory(RequestParams params) {
        // Lookup order is memory, then the JSON saved in prefs, then the network. The first two
        // paths call view without a null check, so a view must be attached when this is called.
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
            return;
        }
        String json = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(json)) {
            // A cached string that parses to null or an empty list falls through to the network
            // request.
            publishCategories = JsonUtils.parsJsonArrayList(json, PublishCategoryBean.class);
            if (publishCategories != null && !publishCategories.isEmpty()) {
                view.showPublishCategory(publishCategories);
                return;
            }
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), response -> {
            if (view != null) {
                if (response != null && response.isOk() && response.isDataValid() && response.getData().data != null) {
                    // Only a successful response with valid data is cached, both in prefs and in
                    // memory; on failure the view gets null and the caches stay as they were, so
                    // the next call asks the network again.
                    PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
                    publishCategories = response.getData().data;
                    view.showPublishCategory(publishCategories);
                } else {
                    view.showPublishCategory(null);
                }
            }
        });
    }

    /**
     * 获取资源位信息
     */
    public void getResource(String[] val) {
        // The view receives the data only when the call succeeded with valid data and a non-null
        // resource field; every other outcome is reported as null.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getResources(val, null, 4), response -> {
            if (view != null) {
                if (response != null && response.isSucceedAndDataValid() && response.getData().resource != null) {
                    view.showResource(response.getData());
                } else {
                    view.showResource(null);
                }
            }
        });
    }
}
