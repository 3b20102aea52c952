/*
 * Sends network requests for one comment's detail page, for toggling a like and for posting a
 * reply, then passes the results to the attached comment view. Each call is asynchronous through
 * HttpManager, and its callback does nothing once the view is gone. Detail responses go to
 * showDetailCommentMsg, or to showError when the response or its data is null. A successful reply
 * post hands the new reply_id to addReply.
 */
package com.evmerex.home.ui.otraining.comment;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.CommentBean;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.JsonUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;

public class OtrainingCommentPresenter extends BasePresenter<CommentContract.CommentView> {
    /**
     * Fetches page `page` of the replies under `commentId`, and the view decides what to do with
     * the page number it tracks.
     */
    public void getCommentDetail(long commentId, int page) {

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getCommentDetail(commentId, page),
                (BaseResponse<CommentBean> response) -> {
                    if (view != null) {
                        if (response == null || response.getData() == null) {
                            view.showError();
                        } else {
                            view.showDetailCommentMsg(response.getData());
                        }
                    }
                });

    }

    /**
     * isLike is the state before the tap, so true sends an unlike request and false sends a like
     * request. The response is only read and is not passed on to the view.
     */
    public void setLike(long itemId, boolean isLike) {

        Map<String, Object> params = new HashMap<>();
        params.put("comment_id", itemId);
        Observable<BaseResponse<BaseSimpleBean>> zBaseResponse;
        if (!isLike) {
            zBaseResponse = RetrofitClient.getInstance().create(ApiService.class).setLike(params);
        } else {
            zBaseResponse = RetrofitClient.getInstance().create(ApiService.class).setUnLike(params);
        }

        HttpManager.getInstance().setNetWork(zBaseResponse,
                (BaseResponse<BaseSimpleBean> response) -> {
                    if (view != null) {
                        if (response != null) {
                            response.getData();
                        }
                    }
                });

    }

    /**
     * Posts a reply as a JSON body holding item_id, reply_comment_id and content. Only a response
     * with non-null data triggers addReply.
     */
    public void postComment(long itemId, long commentId, String content) {

        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("reply_comment_id", commentId);
        params.put("content", content);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(params));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postReply(requestBody),
                (BaseResponse<BaseSimpleBean> response) -> {
                    if (view != null) {
                        if (response != null&&response.getData() != null) {
                            view.addReply(response.getData().reply_id);
                        }
                    }
                });
    }
}
