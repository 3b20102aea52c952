/*
 * Fetches data for the user's profile screen through HttpManager and hands each result to the
 * attached MineContract.PostView, except the tribe follow count, which is broadcast on RxBus.
 * Every callback that touches the view first checks that it is still non-null, so a response
 * arriving after the view is gone is dropped. The school banner path rewrites image URLs before
 * display. VIP info and credit report null data when the response is null.
 */
package com.evmerex.mine.ui.mine;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.banner.SchoolProfileBanner;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

import unnamed.TaggedValue;

public class MinePresenter extends BasePresenter<MineContract.PostView> {

    /**
     * Makes the first profile_top and profile_top1 image URLs absolute by prefixing the response's
     * url, e.g. url "base/" and img_url "a.png" become "base/a.png". Only index 0 of each list is
     * changed, in place. The error bean is passed on in both branches so the view can tell a
     * failure from an empty result.
     */
    public void getSchoolBanner(final boolean isTop) {
        HttpManager.getInstance().setNetWorkWithErrorMsg(HttpManager.getApiService().getSchoolBanner(), (response, baseErrorBean) -> {
            if (view != null) {
                if (response != null && response.getData() != null && response.getData().resource != null) {
                    SchoolProfileBanner.SchoolBanner resource = response.getData().resource;

                    if (resource.profile_top != null && resource.profile_top.size() > 0 && resource.profile_top.get(0) != null) {
                        resource.profile_top.get(0).img_url = response.getData().url + resource.profile_top.get(0).img_url;
                    }

                    if (resource.profile_top1 != null && resource.profile_top1.size() > 0 && resource.profile_top1.get(0) != null) {
                        resource.profile_top1.get(0).img_url = response.getData().url + resource.profile_top1.get(0).img_url;
                    }

                    view.showSchoolBanner(resource, isTop, baseErrorBean);
                } else {
                    view.showSchoolBanner(null, isTop, baseErrorBean);
                }
            }
        });
    }

    public void getResource(String[] positions){
        // Only a response that passes isOk and carries a resource reaches the view; any other
        // response produces no callback at all.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getResources(positions, null, 2), response -> {
            if (view != null && response != null && response.isOk() && response.getData() != null && response.getData().resource != null) {
                view.showResource(response.getData());
            }
        });
    }

    public void getUnreadJobNum(){
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadJobNum(), response -> {
            if (response != null && response.getData() != null && view != null) {
                view.showJobNum(response.getData().total);
            }
        });
    }

    public void getUserTribeFollowsNum(long user_id) {
        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService().getTribeFollowsNum(user_id), response -> {
            if (response != null && response.getData() != null) {
                // Posted on RxBus under the "MINE_USER_INFO" tag with the response code and data,
                // so subscribers receive it whether or not a view is attached.
                RxBus.getDefault().post(new TaggedValue("MINE_USER_INFO", response.getCode(), response.getData()));
            }
        });
    }

    public void getVIPInfo(RequestParams requestParams){
        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService().getTotalMess(), baseResponse -> {
            if (view != null) {
                if (baseResponse != null) {
                    view.showVIPInfo(baseResponse.getData(), baseResponse.getCode());
                } else {
                    // A null response is reported as null data with code -1.
                    view.showVIPInfo(null, -1);
                }
            }
        });
    }

    public void getVIPHotline(RequestParams requestParams) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getConsumerHotline(), response -> {
            if (response != null && view != null) {
                view.showVIPHotline(response.getData());
            }
        });
    }

    public void getUserCredit(RequestParams requestParams) {
        // requestParams must be non-null, since its seller id is read before the request is built.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserCredit(requestParams.getSeller_id()), response -> {
            if (view != null) {
                if (response != null) {
                    view.showUserCredit(response.getData());
                } else {
                    view.showUserCredit(null);
                }
            }
        });
    }
}
