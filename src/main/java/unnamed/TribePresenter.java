/*
 * Sends like, follow and comment requests for tribe posts and reports results to an attached
 * TribeContract.View2. Like and follow tell the view at once, before the request is sent. A
 * comment waits for a successful response, then builds the new entry from the signed-in user's
 * profile. After a successful post like, a follow or a comment on the post itself, and only when
 * params are given, it logs an analytics event built from RequestParams. Each method returns early
 * when no view is attached.
 */
package unnamed;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.tribe.DetailCommentMsg;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc: Tribe
 */
public class TribePresenter<T extends TribeContract.View2> extends BasePresenter<T> {


    /**
     * One endpoint serves both posts and comments, chosen by love_type; unlick is not part of the
     * request and goes to likeCallback as is.
     */
    public void like(long id, int position,boolean isPost,boolean unlick, RequestParams params) {
        if (view == null) {
            return;
        }
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("love_type", isPost?"post":"comment");
        parmas.put("id", id);
        Observable<BaseResponse> observable
                =RetrofitClient.getInstance().create(ApiService.class).likeTribeAd(parmas);

        if (view != null) {
            ((TribeContract.View2) view).likeCallback(position,unlick);
        }
        HttpManager.getInstance().setNetWork(observable, response -> {
            // Analytics are logged only for a successful like on a post with non-null params.
            if (response != null && response.isOk()) {
                if (isPost) {
                    if (params != null) {
                        Map<String, Object> map = new HashMap<>();
                        String page_path = params.getPage_path();
                        String scene = params.getScene();
                        String trace_id = params.getTrace_id();
                        String rinfo = params.getRinfo();
                        // page_path and scene are put even when null, while rinfo and trace_id are
                        // added only when non-empty; image_id carries the post id as text.
                        map.put("page_path",page_path);
                        map.put("scene",scene);
                        map.put("image_id","" +  id);
                        if (!TextUtils.isEmpty(rinfo)) {
                            map.put("rinfo",rinfo);
                        }
                        if (!TextUtils.isEmpty(trace_id)) {
                            map.put("trace_id",trace_id);
                        }
                        EventAnalytics.setOlistEventAnalytic(map,"otribe_like");
                    }
                }
            }
        });

    }

    /**
     * unFollow selects the unfollow or follow endpoint for uid. Before the request runs, the view
     * receives the new follow state, !unFollow, with isList as its third argument.
     */
    public void follow(long uid, int position,boolean unFollow,boolean isList, RequestParams params) {
        if (view == null) {
            return;
        }

        Observable<BaseResponse> observable = unFollow? RetrofitClient.getInstance().create(ApiService.class).unfollow(uid)
                :RetrofitClient.getInstance().create(ApiService.class).follow(uid);

        if (view != null) {
            ((TribeContract.View2) view).followCallback(position,!unFollow,isList);
        }
        HttpManager.getInstance().setNetWork(observable, response -> {
            if (response != null && response.isOk()) {
                // Only a successful follow is tracked, never an unfollow; image_id here comes from
                // the params item id, not from uid.
                if (!unFollow) {
                    if (params != null) {
                        Map<String, Object> map = new HashMap<>();
                        String page_path = params.getPage_path();
                        String scene = params.getScene();
                        String item_id = params.getItem_id();
                        String trace_id = params.getTrace_id();
                        String rinfo = params.getRinfo();
                        map.put("page_path",page_path);
                        map.put("scene",scene);
                        map.put("image_id",item_id);
                        if (!TextUtils.isEmpty(rinfo)) {
                            map.put("rinfo",rinfo);
                        }
                        if (!TextUtils.isEmpty(trace_id)) {
                            map.put("trace_id",trace_id);
                        }
                        EventAnalytics.setOlistEventAnalytic(map, "otribe_follow");
                    }
                }
            }
        });

    }

    /**
     * Checks only for null or empty content, then shows loading and posts post_id, parent_id and
     * content as a JSON body.
     */
    public void replyComment(long storyId, long commentId, String content, int position, String third_name, RequestParams params) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (view == null) {
            return;
        }
        view.showLoading();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("post_id", storyId);
        parmas.put("parent_id", commentId);
        parmas.put("content", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(parmas));
        String finalContent = content;


        Observable<BaseResponse<BaseSimpleBean>> observable = RetrofitClient.getInstance().create(ApiService.class).commentTribeAd(body);
        HttpManager.getInstance().setNetWork(observable, response -> {
            // If the view detached meanwhile, the response is dropped before hideLoading runs.
            if (view == null) {
                return;
            }
            view.hideLoading();
            if (response != null) {
                UserBean userBean = UserInfo.getInstance().getUser();
                // Success needs data, a signed-in user and an ok code; otherwise only code 1037
                // shows a toast.
                if (response.getData() != null && userBean != null && response.isOk()) {
                    //成功
                    DetailCommentMsg msg = new DetailCommentMsg();
                    // The new entry is flagged with setReplyNew and filled from the user's
                    // profile, the server's comment_id and storyId.
                    msg.setReplyNew(true);
                    String avatar = userBean.getAvatar();
                    String first_name = userBean.getFirst_name();
                    long id = userBean.getId();

                    msg.setAvatar(avatar);

                    msg.setFirst_name(first_name);
                    msg.setUser_id(id);
                    msg.setContent(finalContent);

                    msg.setId(response.getData().comment_id);
                    msg.setPost_id(storyId);

                    // created_at holds display text here rather than a time value.
                    msg.setCreated_at("Just now");
                    ((TribeContract.View2) view).replyCallback(position, msg);
                    // A comment whose parent is 0, meaning it is on the post itself, is tracked
                    // with the fixed detail-page path and scene instead of the values in params.
                    if (commentId == 0 && params != null){
                        Map<String, Object> map = new HashMap<>();
                        String page_path = TrackingConstants.otribeDetail;
                        String scene = TrackingConstants.otribeDetailPage;
                        String trace_id = params.getTrace_id();
                        String rinfo = params.getRinfo();
                        map.put("page_path",page_path);
                        map.put("scene",scene);
                        map.put("image_id","" +  storyId);
                        if (!TextUtils.isEmpty(rinfo)) {
                            map.put("rinfo",rinfo);
                        }
                        if (!TextUtils.isEmpty(trace_id)) {
                            map.put("trace_id",trace_id);
                        }
                        EventAnalytics.setOlistEventAnalytic(map, "otribe_comment");
                    }

                } else {
                    //失败
                    if(response.getCode() == 1037){
                        ToastUtils.showShort("The Story have been deleted");
                    }

                }
            }
        });
    }
}
