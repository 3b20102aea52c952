/*
 * Loads one page of tribe posts from the topic feed or the plain list and hands it to the attached
 * view. Each post is stamped with the response's shared image URLs and trace id. The whole
 * response goes out on RxBus as TRIBE_TOPIC_INFO, and a trimmed photo base URL is cached in the
 * user prefs.
 */
package com.evmerex.tribe.ui.home;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeListResp;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import unnamed.TaggedValue;
import unnamed.PrefsCache;
import unnamed.TribePresenter;

public class TribeListPresenter extends TribePresenter<TribeListContract.TribeListView> {

    @Override
    public void loadList(RequestParams params, final int page) {
        final int category_id = params.getCategory_id();
        // An empty or null order_by falls back to "score" for both endpoints.
        Observable<BaseResponse<TribeListResp>> request = params.isTopic() ? HttpManager.getApiService()
                .getTribeTopicList(category_id,
                        TextUtils.isEmpty(params.getOrder_by()) ? "score" : params.getOrder_by(), page)
                : HttpManager.getApiService().getTribeList(category_id,
                TextUtils.isEmpty(params.getOrder_by()) ? "score" : params.getOrder_by(), page);
        HttpManager.getInstance().setNetWork(request, response -> {
            // A missing body or missing data only reports an error, so nothing is broadcast or
            // cached.
            if (response == null || response.getData() == null) {
                if (view != null) {
                    view.showError();
                }
                return;
            }
            if (view != null) {
                List<TribeDetail> tribeDetails = response.getData().getPosts();
                // Null posts become an empty list so the view still gets a page, but then no event
                // is posted and no URLs are stamped.
                if (tribeDetails == null) {
                    tribeDetails = new ArrayList<>();
                } else {
                    RxBus.getDefault().post(new TaggedValue("TRIBE_TOPIC_INFO", response.getData()));
                    for (TribeDetail bean : tribeDetails) {
                        bean.setPhoto_url(response.getData().getPhoto_url());
                        bean.setPc_photoUrl(response.getData().getPc_photoUrl());
                        bean.setTrace_id(response.getData().getTrace_id());
                    }
                }
                // For categories 4 and 5 the attached view must implement TribeListView or the
                // cast fails; the double cast only changes the list's generic type.
                if (category_id == 4 || category_id == 5) {
                    ((TribeListContract.TribeListView) view).showTribeList((List<Object>) (Object) tribeDetails, page);
                } else {
                    view.showList((List<Object>) (Object) tribeDetails, page);
                }

                // Both size segments are stripped, e.g. "a/thumbnail210/b" is saved as "a//b";
                // this happens only while a view is attached.
                PrefsCache.getInstanceUser().saveValue("avatar_base_url",
                        response.getData().getPc_photoUrl().replace("thumbnail210", "").replace("thumbnail120", ""));


            }
        });
    }
}
