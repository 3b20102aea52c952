/*
 * For each page load, builds a filter map that starts from params.getResultMap() and then sets
 * category, sub-category, city, page and user over it; keyword and tab are added only when set.
 * Each returned ad gets a row type chosen from the category and the response's trace id. When the
 * response has a photo prefix, the ad also gets a full picture URL from its first photo. The ads
 * then go to view.showList. getItemTags and getHotKeyWords load the tag row and the hot keywords.
 * Every callback returns early once the view is gone.
 */
package com.evmerex.home.ui.common.common_list;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.common.ItemTags;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of a category page: its ads with the chosen tag and filters, the tags and the hot
 * keywords.
 */
public class CommonListPresenter extends BasePresenter<CommonListContract.CommonListView> {

    @Override
    public void loadList(RequestParams params, final int page) {
        Map<String, Object> map = new HashMap<>();
        if (params.getResultMap() != null) {
            // The result map is copied first, so the fixed keys below replace any entries with the
            // same name.
            map.putAll(params.getResultMap());
        }
        map.put("cat_id", params.getCat_id());
        map.put("subcat_id", params.getSubcat_id());
        map.put("city_id", params.getCity_id());
        if (!TextUtils.isEmpty(params.getKeyword())) {
            map.put("keyword", params.getKeyword());
        }
        // A tab of 0 sends no tab key.
        if (params.getTab() != 0) {
            map.put("tab", params.getTab());
        }
        map.put("page", page);
        map.put("user_id", params.getUser_id());
        // services (15) and cars (16) are listed in rows, the other categories in cards
        int itemType = "15".equals(params.getCat_id()) || "16".equals(params.getCat_id()) ? 4 : 0;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSearchAdByFilter(map),
                (BaseResponse<AdData> response) -> {
                    if (view == null) return;
                    if (response == null || !response.isOk()) {
                        view.showError();
                        // The total is reset to 0 only for page 1, so a failed later page leaves
                        // the shown count alone.
                        if (page == 1) view.showTotal(0);
                        return;
                    }
                    List<Object> items = new ArrayList<>();
                    if (response.getData() != null) {
                        // The total is shown only for page 1; later pages keep it.
                        if (page == 1) view.showTotal(response.getData().getTotal_count());
                        if (response.getData().getItems() != null) {
                            for (AdBean adBean : response.getData().getItems()) {
                                adBean.setItemType(itemType);
                                adBean.setTrace_id(response.getData().getTrace_id());
                                // For example, a prefix "img/" and a first photo "a.jpg" give the
                                // picture "img/a.jpg". Ads without photos, or a response without a
                                // prefix, keep their existing picture.
                                if (!TextUtils.isEmpty(response.getData().getPhotoUrl()) && adBean.getPhotos() != null && adBean.getPhotos().size() > 0) {
                                    adBean.setPic(response.getData().getPhotoUrl() + adBean.getPhotos().get(0));
                                }
                                items.add(adBean);
                            }
                        }
                    }
                    // A response without data still calls showList with an empty list for this
                    // page.
                    view.showList(items, page);
                });
    }

    public void getItemTags(String subCatId) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getListTags(subCatId), response -> {
            if (view == null) return;
            if (response == null || !response.isOk() || response.getData() == null) {
                // On failure the view gets null tags rather than no call.
                view.showTags(null);
                return;
            }
            view.showTags(((ItemTags) response.getData()).getItem_tags());
        });
    }

    public void getHotKeyWords(int catId, String[] positions) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getHotKeyWords(catId, positions), response -> {
            // Nothing reaches the view when the response or its data is missing; there is no isOk
            // check.
            if (view != null && response != null && response.getData() != null) {
                view.showHotKeyword(response.getData());
            }
        });
    }
}
