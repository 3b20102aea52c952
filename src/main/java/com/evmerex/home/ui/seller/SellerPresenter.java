/*
 * Drives the seller screen's follow state and counts. getUserInfo fetches follow counts and hands
 * them to the screen through RxBus rather than through the attached view, while follow and
 * getFollowStatus report straight to the attached Callback. attachView must run before follow,
 * which returns silently when no view is attached.
 */
package com.evmerex.home.ui.seller;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.tribe.TribeFollowStatusResp;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;

import io.reactivex.Observable;

import unnamed.ApiService;
import unnamed.TaggedValue;

public class SellerPresenter extends BasePresenter<SellerCallbacks.Callback> {

    public void getUserInfo(long targetId) {
        // Posts only when data exists, so subscribers always receive a non-null value.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getTribeFollowsNum(targetId), response -> {
            if (response != null && response.getData() != null) {
                RxBus.getDefault().post(new TaggedValue("SELLER_USER_INFO", response.getData()));
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    /**
     * 关注or取关
     */
    public void follow(long targetId, int position, boolean isCancel) {
        if (view == null) {
            return;
        }
        Observable request;
        if (isCancel) {
            request = RetrofitClient.getInstance().create(ApiService.class).unfollow(targetId);
        } else {
            request = RetrofitClient.getInstance().create(ApiService.class).follow(targetId);
        }
        // The view is updated before the request is sent, and the empty handler never checks the
        // reply, so the shown state is the requested one.
        if (view != null) {
            view.followCallback(position, !isCancel);
        }
        HttpManager.getInstance().setNetWork(request, response -> {
        });
    }

    public void getFollowStatus(long otherId) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFollowStatus(otherId), response -> {
            // A missing reply or missing data counts as not followed, and the view is still told.
            boolean is_followed = (response != null && response.getData() != null) ? ((TribeFollowStatusResp) response.getData())
                    .isIs_follow() : false;
            if (view != null) {
                view.followStatusCallback(is_followed);
            }
        });
    }

}
