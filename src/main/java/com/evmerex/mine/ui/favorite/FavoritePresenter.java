/*
 * Network side of the favorites screen. loadList fetches one page of favorited ads for a user and
 * hands it to the view's showList. favorite sends a toggle request and reports the row position
 * back through showFavorite. Responses that arrive after the view is detached are ignored.
 */
package com.evmerex.mine.ui.favorite;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FavoritePresenter extends BasePresenter<FavoriteContract.FavoriteView> {

    @Override
    public void loadList(RequestParams params, int page) {

        // A fresh list is created per call, so each page's results stay separate; it is filled
        // inside the callback.
        final List<AdBean> data = new ArrayList<>();

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFavoriteList(page, params.getUser_id()),
                                             response -> {

                                                 if (view != null) {
                                                     if (response != null && response.isOk()) {

                                                         // A successful response with null data still reaches
                                                         // showList, with an empty list for that page.
                                                         if (response.getData() != null) {

                                                             for (AdBean datum : response.getData()) {
                                                                 // Every row is forced to item type 0.
                                                                 datum.setItemType(0);
                                                                 // When photos exist, pic becomes pc_photoUrl plus
                                                                 // the first photo name, so "base/" + "a.jpg" gives
                                                                 // "base/a.jpg"; otherwise pic keeps the server
                                                                 // value.
                                                                 if (datum.getPhotos() != null && datum.getPhotos()
                                                                     .size() > 0) {
                                                                     datum.setPic(datum.getPc_photoUrl() + datum
                                                                         .getPhotos()
                                                                         .get(0));
                                                                 }
                                                                 data.add(datum);
                                                             }
                                                         }
                                                         view.showList((List) data, page);

                                                     } else {
                                                         // Null or not-ok responses go to showError, and no
                                                         // list is shown for that page.
                                                         view.showError();
                                                     }
                                                 }
                                             });

    }

    /**
     * 切换收藏状态
     */
    public void favorite(RequestParams params, int position) {
        Map<String, Object> hashMap = new HashMap<>();
        // Sends user_id, item_id and is_favorite from params; other fields set on the shared
        // params are not included.
        hashMap.put("user_id", params.getUser_id());
        hashMap.put("item_id", params.getItem_id());
        hashMap.put("is_favorite", params.getIs_favorite());
        String json = JsonUtils.toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpManager.getInstance()
            .setNetWork(HttpManager.getApiService().postFavorite(body), response -> {

                if (view != null && view instanceof FavoriteContract.FavoriteView) {
                    // Any non-null response, whatever its status, reports the original position; a
                    // null response reports -1.
                    if (response != null) {
                        ((FavoriteContract.FavoriteView) view).showFavorite(position);
                    } else {
                        ((FavoriteContract.FavoriteView) view).showFavorite(-1);
                    }
                }
            });
    }

}
