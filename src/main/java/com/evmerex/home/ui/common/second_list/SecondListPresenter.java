package com.evmerex.home.ui.common.second_list;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.PrefsCache;
import unnamed.TaggedValue;

/**
 * Feeds the sub-category list screen. Once post categories are loaded, they are kept in this
 * presenter for its lifetime.
 */
public class SecondListPresenter extends BasePresenter<SecondListContract.SecondListView> {
    private List<PublishCategoryBean> publishCategories;

    @Override
    public void loadList(RequestParams request, final int page) {
        Map<String, Object> params = request.getResultMap();
        // Without a result map there is nothing to search with, so no request goes out and the
        // view is never called.
        if (params == null) return;
        params.put("page", page);
        params.put("user_id", request.getUser_id());
        // services (15) and cars (16) are listed in rows, the other categories in cards
        String catId = String.valueOf(params.get("cat_id"));
        // cat_id is turned into a string first. A missing cat_id becomes "null" and falls to cards
        // (type 0), like any other category.
        int itemType = "15".equals(catId) || "16".equals(catId) ? 4 : 0;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSearchAdByFilter(params),
                (BaseResponse<AdData> response) -> {
                    // A reply that arrives after the view is gone is dropped.
                    if (view == null) return;
                    if (response == null || !response.isOk()) {
                        view.showError();
                        return;
                    }
                    List<Object> items = new ArrayList<>();
                    if (response.getData() != null) {
                        // The total is only shown for page 1, so later pages leave the header
                        // count as it was.
                        if (page == 1) view.showTotal(response.getData().getTotal_count());
                        if (response.getData().getItems() != null) {
                            for (AdBean adBean : response.getData().getItems()) {
                                adBean.setItemType(itemType);
                                adBean.setTrace_id(response.getData().getTrace_id());
                                // The picture is the reply's photo prefix plus the ad's first
                                // photo, e.g. prefix "p/" and photo "a.jpg" give "p/a.jpg".
                                // Without a prefix or photos, the ad keeps its own pic.
                                if (!TextUtils.isEmpty(response.getData().getPhotoUrl()) && adBean.getPhotos() != null && adBean.getPhotos().size() > 0) {
                                    adBean.setPic(response.getData().getPhotoUrl() + adBean.getPhotos().get(0));
                                }
                                items.add(adBean);
                            }
                        }
                    }
                    // Also reached with an empty list when data or items is null, so the view
                    // still gets a call for this page.
                    view.showList(items, page);
                });
    }

    /**
     * The filters shown above the list of a sub-category.
     */
    public void loadSearchItems(RequestParams request) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSecondListFixedFilters(request.getSubcat_id()), response -> {
            // Failures are silent and the filters stay as they were.
            if (view == null || response == null || !response.isOk()) return;
            view.showSearchItems(response.getData());
        });
    }

    /**
     * Hot brand values for the request's field and parent. The request goes back with them, so the
     * view can tell which field they fill.
     */
    public void getFiledValues(RequestParams request) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getHotSecondBrandList(request.getField_id(), request.getParent_id()), response -> {
            if (view == null || response == null || !response.isOk()) return;
            view.showFieldValues(request, response.getData());
        });
    }

    public void getUnreadMsg(RequestParams request) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadMessageNum(), response -> {
            // need_read_num goes to the view as an int through CommonUtils.getInteger. It is
            // posted unchanged on the bus, even when the view is gone.
            if (response == null || response.getData() == null) return;
            if (view != null)
                view.showMsg(CommonUtils.getInteger(response.getData().need_read_num));
            RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_UNREAD", 3, response.getData().need_read_num));
        });
    }

    /**
     * Lookup runs memory first, then the prefs cache, then the server. Only a server reply writes
     * the cache, so a cached non-empty list is never refetched here.
     */
    public void getPublishCategory(RequestParams params) {
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
            return;
        }
        String spCategory = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(spCategory)) {
            publishCategories = JsonUtils.parsJsonArrayList(spCategory, PublishCategoryBean.class);
            if (publishCategories != null && !publishCategories.isEmpty()) {
                view.showPublishCategory(publishCategories);
                return;
            }
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), response -> {
            if (view == null) return;
            if (response == null || !response.isOk() || !response.isDataValid() || response.getData().data == null) {
                // On any failure the view is still called, with null.
                view.showPublishCategory(null);
                return;
            }
            // JobListPresenter reads the same prefs key, so a list fetched on either screen is
            // shown by the other without a request.
            PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
            publishCategories = response.getData().data;
            view.showPublishCategory(publishCategories);
        });
    }
}
