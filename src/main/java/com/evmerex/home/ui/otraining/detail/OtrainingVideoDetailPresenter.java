/*
 * Sends the video detail screen's network requests and reports their results to the attached view.
 * Each method passes an observable to HttpManager.setNetWork, and its callback returns early once
 * the view is detached. getAdDetail and loadList fill the screen. setLike, postComment,
 * setFavoriteStatus and deleteVideo act on the item or its comments, but only postComment and
 * deleteVideo report back to the view. userId is read once, when the presenter is created.
 */
package com.evmerex.home.ui.otraining.detail;

import android.app.Activity;
import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.home.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.ToastUtils;
import unnamed.PrefsCache;

public class OtrainingVideoDetailPresenter extends BasePresenter<OtrainingVideoDetailContract.OtrainingVideoDetailView> {

    /**
     * Captured at construction and 0 when no user is logged in; it is not refreshed if the user
     * logs in later.
     */
    long userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;

    public void getAdDetail(String itemId) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getAdDetail(itemId), response -> {
            if (view == null) return;
            if (null != response) {
                // A 404 code means the item no longer exists, so the user is told and the hosting
                // activity is finished; this cast assumes view.getContext() is an Activity.
                if (response.getCode() == 404) {
                    ToastUtils.showShort(R.string.home_cant_find);
                    ((Activity) view.getContext()).finish();
                } else if (null != response.getData()) {
                    view.showAdDetail(response.getData());
                    //Reset BaseUrl
                    if (TextUtils.isEmpty(UserInfo.getInstance().getAvatarBaseUrl()))
                        PrefsCache.getInstanceUser().saveValue("avatar_base_url", response.getData().getPc_photoUrl());
                } else {
                    // A non-404 response without data counts as an error, while a null response
                    // leaves the view untouched.
                    DebugLog.e("------setNetWork----showError---");
                    view.showError();
                }
            }
        });
    }

    @Override
    public void loadList(RequestParams ids, int page) {
        // Only the item id is read from the params; page is passed straight to the comment list
        // endpoint.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getCommentList(ids.getItem_id(), page), response -> {
            if (view == null) return;
            if (null != response && null != response.getData()) {
                view.showCommentList(response.getData().info, response.getData().total);
            } else {
                // A missing response or missing data still reaches the view, as an empty list with
                // total 0.
                view.showCommentList(new ArrayList<>(), 0);
            }
        });
    }

    public void setLike(long item_id, long comment_id, boolean isUnLike) {
        HashMap<String, Object> map = new HashMap<>();
        // A like targets either the item or a single comment. A comment_id of 0 means the item
        // itself: (42, 0) sends item_id 42, while (42, 7) sends only comment_id 7.
        if (comment_id == 0)
            map.put("item_id", item_id);
        else
            map.put("comment_id", comment_id);

        Observable<? extends BaseResponse> baseResponseObservable;
        // isUnLike selects the endpoint: false calls setLike and true calls setUnLike, both with
        // the same map.
        if (!isUnLike)
            baseResponseObservable = RetrofitClient.getInstance().create(ApiService.class).setLike(map);//点赞
        else
            baseResponseObservable = RetrofitClient.getInstance().create(ApiService.class).setUnLike(map);//取消点赞

        HttpManager.getInstance().setNetWork(baseResponseObservable, response -> {
            if (view == null) return;
            if (null != response) {
                // The result is ignored whether it succeeded or failed, so the caller must update
                // the on-screen like state itself.
                response.getData();//无论成功与否不作处理
            }
        });
    }

    //发布评论
    public void postComment(String item_id, String content) {
        Map map = new HashMap();
        // The item id string is passed through CommonUtils.getLong before it is put into the JSON
        // body.
        map.put("item_id", CommonUtils.getLong(item_id));
        map.put("content", content);
        String jsonStr = JsonUtils.toJson(map);
        // The map is serialised to JSON and sent as the request body, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postComment(requestBody), response -> {
            if (view == null) return;
            if (null != response && null != response.getData()) {
                // The view receives the text that was sent, not text echoed by the server,
                // together with the new comment_id.
                view.addComment(content, response.getData().comment_id);
            }
        });
    }

    // open /close favorite
    public void setFavoriteStatus(String item_id, int favoriteStatus) {
        Map map = new HashMap();
        map.put("user_id", userId);
        map.put("item_id", item_id);
        // favoriteStatus is the current state, and the request asks for the opposite. Any value
        // above 0 sends 0 (remove), and 0 or less sends 1 (add); for example, 1 sends 0.
        map.put("is_favorite", favoriteStatus > 0 ? 0 : 1); //1是收藏，0是取消收藏

        String jsonStr = JsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // Nothing is passed to the view, so the caller must change the favorite state shown on
        // screen.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postFavorite(requestBody), response -> {
            if (view == null) return;
        });
    }

    public void deleteVideo(String item_id, int pos) {
        DebugLog.e("--------deleteVideo---  " + item_id);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().closeAd(item_id), response -> {
            if (view == null) return;
            // Only an isOk response reports the removal, passing back the pos the caller supplied.
            if (null != response && null != response && response.isOk()) {
                view.deleteVideoSuccess(pos);
            }
        });
    }

}
