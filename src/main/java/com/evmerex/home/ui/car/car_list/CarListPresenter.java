package com.evmerex.home.ui.car.car_list;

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

import unnamed.PrefsCache;
import unnamed.TaggedValue;

/**
 * Loads the car search results, banner resources, unread count and publish categories for the car
 * list screens.
 */
public class CarListPresenter extends BasePresenter<CarListContract.CarListView> {
    /**
     * In-memory copy of the categories. The prefs entry key_publish_category also keeps them
     * across launches.
     */
    private List<PublishCategoryBean> publishCategories;

    @Override
    public void loadList(RequestParams request, final int page) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSearchCarsByFilter(page, request.getUser_id(),
                request.getSubcat_id(), request.getCity_id(), request.getKeyword(), request.getPrice(), request.getGender(),
                request.getMake(), request.getModel(), request.getSort_type(), request.getColour(), request.getTransmission(),
                request.getCondition(), request.getRelease_year()),
                (BaseResponse<AdData> response) -> {
                    // The view may be detached before the response arrives.
                    if (view == null) return;
                    if (response == null || !response.isOk()) {
                        view.showError();
                        // Only a failed first page resets the total. Failures on later pages leave
                        // it as it was.
                        if (page == 1) view.showTotal(0);
                        return;
                    }
                    List<Object> items = new ArrayList<>();
                    if (response.getData() != null) {
                        if (page == 1) view.showTotal(response.getData().getTotal_count());
                        if (response.getData().getItems() != null) {
                            for (AdBean adBean : response.getData().getItems()) {
                                // Every result is tagged type 4 and carries the response's trace
                                // id.
                                adBean.setItemType(4);
                                adBean.setTrace_id(response.getData().getTrace_id());
                                // The picture is the response's photo prefix joined to the first
                                // photo path, e.g. "img/" + "a.jpg" gives "img/a.jpg". Without a
                                // prefix or photos, pic is left unchanged.
                                if (!TextUtils.isEmpty(response.getData().getPhotoUrl()) && adBean.getPhotos() != null && adBean.getPhotos().size() > 0) {
                                    adBean.setPic(response.getData().getPhotoUrl() + adBean.getPhotos().get(0));
                                }
                                items.add(adBean);
                            }
                        }
                    }
                    // Also called with an empty list when data or items are missing.
                    view.showList(items, page);
                });
    }

    public void getResource(String[] position) {
        // Results without a resource list are dropped silently.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getResources(position, null, 2), response -> {
            if (view == null || response == null || !response.isOk() || response.getData().resource == null) return;
            view.showResource(response.getData());
        });
    }

    public void getUnreadMsg(RequestParams request) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadMessageNum(), response -> {
            if (response == null || response.getData() == null) return;
            if (view != null)
                view.showMsg(CommonUtils.getInteger(response.getData().need_read_num));
            // Posted even with no view attached, and carries the raw count rather than the
            // converted one.
            RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_UNREAD", 3, response.getData().need_read_num));
        });
    }

    public void getPublishCategory(RequestParams params) {
        // Categories come from memory first, then the prefs cache, then the network.
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
            return;
        }
        String spCategory = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(spCategory)) {
            // A cache that parses to nothing falls through to the network request.
            publishCategories = JsonUtils.parsJsonArrayList(spCategory, PublishCategoryBean.class);
            if (publishCategories != null && !publishCategories.isEmpty()) {
                view.showPublishCategory(publishCategories);
                return;
            }
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), response -> {
            if (view == null) return;
            if (response == null || !response.isOk() || !response.isDataValid() || response.getData().data == null) {
                // Null tells the view that no categories could be loaded.
                view.showPublishCategory(null);
                return;
            }
            // Stored for the next launch before being kept in memory.
            PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
            publishCategories = response.getData().data;
            view.showPublishCategory(publishCategories);
        });
    }
}
