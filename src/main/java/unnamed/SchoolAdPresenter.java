/*
 * Sends like, unlike and reply requests for school ad posts and comments, and reports results to
 * an attached SchoolAdContract.View2 through the inherited view field. Likes update the view
 * before the network call. Replies wait for a successful server response, then build the new
 * comment locally from the signed-in user's profile. exchangeLike chains the two calls: it first
 * clears the current reaction, then sets the new one.
 */
package unnamed;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SchoolAdPresenter <T extends SchoolAdContract.View2> extends BasePresenter<T> {

    public void like(long storyid,long replyId,int likeType,boolean unlick,int position) {
        // Overload for callers with no sub type; it forwards 0 as subLickType, which only reaches
        // the view.
        like( storyid, replyId, likeType,0,unlick,position);
    }

    /**
     * Replaces an existing reaction by sending unLickAd for the same ids, and calls like only on
     * success. Example: exchangeLike(5, 0, 2, 3, false, 1) sends unlike {post_id: 5}, then like
     * {post_id: 5, logo_type: 2}, and calls likeCallback(1, true, 2, 3).
     */
    public void exchangeLike(long storyid,long replyId,int likeType,int subLickType,boolean unlick,int position) {

        Map<String, Object> params = new HashMap<>();
        // Ids of zero or less are omitted, so a reaction on a post alone sends only post_id.
        if (storyid > 0) {
            params.put("post_id", storyid);
        }
        if (replyId > 0) {
            params.put("comment_id", replyId);
        }
        Observable<BaseResponse> observable
                = RetrofitClient.getInstance().create(ApiService.class).unLickAd(params);
        // On a failed or null response nothing follows: no new like is sent and the view is not
        // told.
        HttpManager.getInstance().setNetWork(observable, response -> {
            if (response != null&&response.isOk()){
                like( storyid, replyId, likeType,subLickType,unlick,position);
            }

        });
    }
    public void like(long storyid,long replyId,int likeType,int subLickType,boolean unlick,int position) {
        if (view == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (storyid > 0) {
            params.put("post_id", storyid);
        }
        if (replyId > 0) {
            params.put("comment_id", replyId);
        }
        Observable<BaseResponse> observable;
        // Only the like request carries logo_type; unlike sends the ids alone.
        if (!unlick) {
            params.put("logo_type", likeType);
            observable
                    = RetrofitClient.getInstance().create(ApiService.class).likeAd(params);
        } else {
            observable
                    = RetrofitClient.getInstance().create(ApiService.class).unLickAd(params);
        }
        // The view is updated before the request is sent, with isLike as the inverse of unlick;
        // the server reply does not change or undo that.
        if (view != null) {
            ((SchoolAdContract.View2) view).likeCallback(position, !unlick,likeType,subLickType);
        }
        HttpManager.getInstance().setNetWork(observable, response -> {
            if (view == null) {
                return;
            }
            if (response != null) {
                response.isOk();
            }
        });

    }

    /**
     * Posts a reply after rejecting null, empty, blank-only or over-2000-character content; only
     * over-long content shows a toast, the other cases return silently.
     */
    public void replyComment(long storyId, long commentId, String content, int position, long replyId,String third_name) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        if (content.length() > 2000) {
            ToastUtils.showShort("Content too long");
            return;
        }
        view.showLoading();
        Map<String, Object> parmas = new HashMap<>();
        // parent_id is always sent, even when 0, while reply_comment_id is added only for a
        // non-zero replyId.
        parmas.put("post_id", storyId);
        parmas.put("parent_id", commentId);
        parmas.put("content", content);
        if (replyId != 0) {
            parmas.put("reply_comment_id", replyId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(parmas));
        LogUtils.e("----------replyComment--" + JsonUtils.toJson(parmas));
        Observable<BaseResponse<BaseSimpleBean>> observable = RetrofitClient.getInstance().create(ApiService.class).commentAd(body);
        String finalContent = content;
        HttpManager.getInstance().setNetWork(observable, response -> {
            // If the view detached meanwhile, the response is dropped before hideLoading runs.
            if (view == null) {
                return;
            }
            view.hideLoading();
            if (response != null) {
                UserBean userBean = UserInfo.getInstance().getUser();
                // Success needs data, a signed-in user and an ok code; anything else, including a
                // missing user, goes to the error branch, where only codes 1021 and 1037 show a
                // toast.
                if (response.getData() != null && userBean != null && response.isOk()) {
                    //成功
                    SchoolAdDetailBean.UDetailCommentMsg msg = new SchoolAdDetailBean.UDetailCommentMsg();
                    String avatar = userBean.getAvatar();
                    String graduation_time = userBean.getGraduation_time();
                    String college_name = userBean.getCollege_name();
                    String first_name = userBean.getFirst_name();
                    msg.avatar = avatar;
                    msg.graduation_time = graduation_time;
                    msg.college_name = college_name;
                    msg.first_name = first_name;
                    msg.content = finalContent;
                    // A non-empty third_name marks the new comment as a reply to that named user.
                    if (!TextUtils.isEmpty(third_name)){
                        msg.is_third_reply = true;
                        msg.reply_user_name = third_name;
                    }
                    msg.id = response.getData().comment_id;

                    // Local time in whole seconds, e.g. 12345678 ms becomes 12345.
                    msg.created_at_timestamp = System.currentTimeMillis() / 1000;
                    ((SchoolAdContract.View2) view).replyCallback(position, msg);

                } else {
                    //失败
                    if (response.getCode() == 1021) {
                        ToastUtils.showShort("Content too short,please write more");
                    } else if(response.getCode() == 1037){
                        ToastUtils.showShort("The Story have been deleted");
                    }

                }
            }
        });
    }
}
