/*
 * Loads posts for either a topic page or a faculty page, plus a banner, and reports the results to
 * the attached topic view. loadList picks the endpoint from the mode fixed at construction. It
 * then shows an error, the posts with a visit count, or an empty list. The photo base URL is
 * stored whenever data is present. loadBanner passes the banner data to the view, or null when the
 * response failed.
 */
package com.evmerex.school.ui.topic;

import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService;
import unnamed.SchoolAdPresenter;

public class SchoolTopicLoader extends SchoolAdPresenter<SchoolTopicContract.SchoolTopicView> {


    /**
     * True requests the topic list keyed by the params' action; false requests the college list
     * keyed by the params' place id.
     */
    private boolean topicMode;

    SchoolTopicLoader(boolean topicMode) {
        this.topicMode = topicMode;
    }

    @Override
    public void loadList(RequestParams params, int page) {
        // Without params neither request can be built, so the call returns and the view gets no
        // callback.
        if (params == null) return;
        HttpManager.getInstance().setNetWork(topicMode ? HttpManager.getApiService().getTopicList(4, page, params.getAction())
                : HttpManager.getApiService().getCollegeList(3, page, (int) params.getPlaceId())
                , (HttpManager.Callback<BaseResponse<SchoolAdDetailBean>>) response -> {
                    if (view != null) {

                        if (response == null || response.getData() == null) {
                            view.showError();
                        } else if (response.getData().posts != null) {
                            // The visit count is shown only when a post list is present.
                            view.showList((List) response.getData().posts, page);
                            ((SchoolTopicContract.SchoolTopicView) view).showVisitCount(response.getData().visit_num);
                        } else {
                            view.showList(new ArrayList<>(), page);
                        }
                    }
                    // Runs even with no view attached, so the static URL still follows the latest
                    // response.
                    if (response != null && response.getData() != null) {
                        SchoolAdDetailBean.photoUrl = response.getData().getPhoto_url();
                    }
                });
    }

    public void loadBanner(RequestParams params) {
        HttpManager.getInstance().setNetWork(RetrofitClient.getInstance().create(ApiService.class)
                        .getSchoolBanner(2, "campus_top")
                , response -> {
                    if (view != null) {
                        // A null response, or one not reporting valid data, gives
                        // showBanner(null), which SchoolTopicUI ignores.
                        if (response == null || !response.isSucceedAndDataValid()) {
                            ((SchoolTopicContract.SchoolTopicView) view).showBanner(null);
                        } else {
                            ((SchoolTopicContract.SchoolTopicView) view).showBanner(response.getData());
                        }
                    }
                });
    }
}
