/*
 * Loads one user's posts page by page and sends like and follow requests for them. loadList copies
 * the reply's photo URL fields onto every post so each row can build its images on its own, and on
 * page 1 it posts the total on RxBus tagged SELLER_INFO_POST_NUM. like and follow first update the
 * attached view through TribePostCallbacks.View2 and then send the request without reading its
 * reply. The attached view must implement that interface, or their casts throw.
 */
package com.evmerex.home.ui.seller;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeListResp;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.RetrofitClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiService;
import unnamed.TaggedValue;

public class TribePostPresenter extends BasePresenter {

    /**
     * Author whose posts are listed; set once at construction.
     */
    long userId;

    TribePostPresenter(long userId) {
        this.userId = userId;
    }

    @Override
    public void loadList(RequestParams params, int page) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getTribeUserPostList(userId, "new", page, 20), response -> {
            if (response != null && response.getData() != null) {
                if (view == null) {
                    return;
                }
                // Only the first page broadcasts the total.
                if (page == 1) {
                    RxBus.getDefault().post(new TaggedValue("SELLER_INFO_POST_NUM", ((TribeListResp) response
                            .getData())
                            .getTotal()));
                }
                List<TribeDetail> posts = ((TribeListResp) response.getData()).getPosts();
                // A null post list becomes an empty one, so the view still gets showList for that
                // page instead of an error.
                if (posts == null) {
                    posts = new ArrayList<>();
                } else {
                    for (TribeDetail t : posts) {
                        // Each post receives the reply-wide URL values, which arrive once per page
                        // rather than once per post.
                        t.setPhoto_url(((TribeListResp) response.getData()).getPhoto_url());
                        t.setPc_photoUrl(((TribeListResp) response.getData()).getPc_photoUrl());
                    }
                }
                view.showList((List) posts, page);
            } else {
                // Errors reach the view only when one is attached.
                if (view == null) {
                    return;
                }
                view.showError();
            }
        });
    }

    /**
     * 帖子点赞
     *
     * @param isPost   否 评论
     */
    public void like(long id, int position, boolean isPost, boolean hasLike) {
        if (view == null) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // The same endpoint handles both posts and comments, told apart by love_type.
        paramsMap.put("love_type", isPost ? "post" : "comment");
        paramsMap.put("id", id);
        Observable request;
        request = RetrofitClient.getInstance().create(ApiService.class).likeTribeAd(paramsMap);
        // hasLike is passed through unchanged, so callers supply the state to show after the tap.
        if (view != null) {
            ((TribePostCallbacks.View2) view).likeCallback(position, hasLike);
        }
        HttpManager.getInstance().setNetWork(request, response -> {
        });
    }


    /**
     * 关注or取关
     */
    public void follow(long targetId, int position, boolean isCancel, boolean is_followed) {
        if (view == null) {
            return;
        }
        Observable request;
        if (isCancel) {
            request = RetrofitClient.getInstance().create(ApiService.class).unfollow(targetId);
        } else {
            request = RetrofitClient.getInstance().create(ApiService.class).follow(targetId);
        }
        // !isCancel is the new follow state; is_followed is passed unchanged as the third
        // argument, which the interface names post.
        if (view != null) {
            ((TribePostCallbacks.View2) view).followCallback(position, !isCancel, is_followed);
        }
        HttpManager.getInstance().setNetWork(request, response -> {
        });
    }
}
