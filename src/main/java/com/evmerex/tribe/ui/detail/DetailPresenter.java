/*
 * Fetches data for a post detail screen and hands it to the attached view. loadList requests
 * recommended posts for a topic and post, and loadDetail first runs the superclass list load and
 * then requests the post with a page of its comments. Both copy image base URLs from the response
 * envelope onto each item before calling the view, so the UI can build full image addresses from
 * bare file names. Results are dropped whenever no view is attached.
 */
package com.evmerex.tribe.ui.detail;

import android.text.TextUtils;

import com.evmerex.base.entity.tribe.DetailCommentMsg;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeDetailResp;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiService;
import unnamed.TribePresenter;

public class DetailPresenter extends TribePresenter<TribeDetailContract.DetailView> {

    @Override
    public void loadList(final RequestParams params, final int curPage) {
        // A recommend_topic of 0 is replaced by 2 and any other value passes through unchanged, so
        // 0 becomes 2 and 7 stays 7.
        int topicId = params.getRecommend_topic() == 0 ? 2 : params.getRecommend_topic();
        long postId = params.getPost_id();
        HttpManager.getInstance().setNetWork(
                HttpManager.getApiService().getTribeDetailRecommends(topicId, postId, curPage),
                response -> {
                    // The callback can arrive after the view has detached, so nothing is shown in
                    // that case.
                    if (view != null) {
                        if (response == null || response.getData() == null) {
                            // Only a null response or null data reports isEmpty as true; a
                            // response whose posts list is null or empty still reports false, with
                            // an empty list.
                            view.showGuessYouLikeList(new ArrayList<>(), curPage, true);
                        } else {
                            List<TribeDetail> posts = response.getData().getPosts();
                            if (posts == null) {
                                posts = new ArrayList<>();
                            } else {
                                // Every recommended post receives the envelope's photo base URLs
                                // and trace id, which the adapter and header later use to prefix
                                // photo names and to build grid request params.
                                for (TribeDetail post : posts) {
                                    post.setPhoto_url(response.getData().getPhoto_url());
                                    post.setPc_photoUrl(response.getData().getPc_photoUrl());
                                    post.setTrace_id(response.getData().getTrace_id());
                                }

                            }
                            view.showGuessYouLikeList(posts, curPage, false);
                        }
                    }
                }
        );
    }

    public void loadDetail(final RequestParams params, final int curPage) {
        // Calls the parent implementation, not the override above, so the recommendation request
        // is not made from here.
        super.loadList(params, curPage);
        // Without an item id no detail request is sent; the item id must also parse as a long,
        // because Long.valueOf throws NumberFormatException otherwise.
        if (TextUtils.isEmpty(params.getItem_id())) {
            return;
        }

        HttpManager.getInstance()
                .setNetWork(
                        RetrofitClient.getInstance().create(ApiService.class).loadTrideAdDetail(Long.valueOf(params.getItem_id()), curPage, 5),
                        new BaseResponse.IResult<TribeDetailResp>() {
                            @Override
                            public void success(BaseResponse<TribeDetailResp> result) {
                                if (view != null) {
                                    if (result == null || result.getData() == null) {
                                        if (view != null) {
                                            view.showError();
                                        }
                                    } else {
                                        // A missing post is reported to the view as a negative total
                                        if(result.getCode() == 404){
                                            // The 404 check runs only after data is known to be
                                            // non-null, so a 404 arriving with null data goes to
                                            // showError instead of this path.
                                            TribeDetailResp dummyDetailResp = new TribeDetailResp();
                                            dummyDetailResp.setTotal(-404L);
                                            view.showDetail(dummyDetailResp, curPage);
                                            return;
                                        }
                                        if (result.getData() != null) {
                                            if (result.getData() != null && result.getData().getComments() != null) {
                                                // Each comment is stamped with the post author's
                                                // user id, which the comment adapter compares with
                                                // the commenter's id to show the author tag, plus
                                                // the photo base URLs for its avatar.
                                                for (DetailCommentMsg msg : result.getData().getComments()) {
                                                    msg.setPhoto_url(result.getData().getPhoto_url());
                                                    msg.setPc_photoUrl(result.getData().getPc_photoUrl());
                                                    msg.setAuthor_user_id(result.getData().getDetail().getUser_id());
                                                }

                                            }
                                            if (result.getData() != null && result.getData().getDetail() != null) {
                                                // The post detail itself also receives the base
                                                // URLs, so the header can prefix its avatar and
                                                // photo names the same way as the comments.
                                                result.getData().getDetail().setPhoto_url(result.getData().getPhoto_url());
                                                result.getData().getDetail().setPc_photoUrl(result.getData().getPc_photoUrl());
                                            }
                                            view.showDetail(result.getData(), curPage);
                                        }
                                    }
                                }
                            }
                        });
    }
}
