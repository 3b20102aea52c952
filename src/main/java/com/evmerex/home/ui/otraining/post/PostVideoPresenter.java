/*
 * Makes the network calls behind the video upload screen and reports each result to the attached
 * view. Verify turns a file MD5 and extension into a vid, merge commits an uploaded file and
 * returns its MergeBean, post sends the form as JSON, and getAdDetail loads an item for editing.
 * The callbacks check that a view is attached before reporting.
 */
package com.evmerex.home.ui.otraining.post;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.UploadTask;

public class PostVideoPresenter extends
        BasePresenter<PostVideoContract.PostVideoView> {
    /**
     * Counts merge retries and is reset only after a successful merge.
     */
    private int retryCount = 0;

    public PostVideoPresenter() {
    }

    public void post(RequestParams mobile) {
        String json = JsonUtils.toJson(mobile.getResultMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        LogUtils.e("--------json--- " + json);
        if (mobile != null && mobile.getResultMap() != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().postPost(body), response -> {
                if (null != view) {
                    if (response != null) {
                        // A null response reports -1, which the view handles like any other
                        // non-zero status.
                        view.postStatus(response.getCode());
                    } else {
                        view.postStatus(-1);
                    }
                }
            });
        }
    }

    public void getMergeUploadFile(String id, String md5) {
        // Merge and verify go to UploadTask.mediaHost, not the regular API service host, and are
        // tagged with source=OLIST.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getMergeUploadFile(UploadTask.mediaHost + "v1/clip/commit?source=OLIST", id, md5), mergeBean -> {
            if (view != null && mergeBean != null && mergeBean.content != null) {
                view.showMergeBeanInfo(mergeBean);
                retryCount = 0;
            } else {
                // retry the merge up to three times
                if (retryCount++ < 3) {
                    // retryCount++ < 3 passes at counts 0, 1 and 2, so at most three retries
                    // follow the first failure before the calls stop without reporting.
                    getMergeUploadFile(id, md5);
                }
            }
        });
    }

    public void getVerifyUploadFile(String fileMd5, String videoType) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getVerifyUploadFile(UploadTask.mediaHost + "v1/clip/verify?source=OLIST", fileMd5, videoType), verifyBean -> {
            if (null != view && verifyBean != null) {
                view.showUploadResult(verifyBean.getVid());
            }
        });
    }

    public void getAdDetail(String itemId) {
        LogUtils.e("------getAdDetail----  " + itemId);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getAdDetail(itemId), (response) -> {
            if (null != view) {
                if (response != null && response.getData() != null) {
                    // Stores the item's video base URL globally before showDetail, which builds
                    // the cover image URL from it.
                    DisplayConfig.videoBaseUrl = response.getData().getVideo_url();
                    view.showDetail(response.getData());
                } else {
                    // A missing response or missing data is reported through showError.
                    view.showError();
                }
            }
        });
    }
}
