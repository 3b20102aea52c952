/*
 * Fetches the data the first publish step needs from the server and hands each result to the
 * attached view. Every method starts one async call through HttpManager.setNetWork and handles the
 * result in a callback. Each callback first checks the inherited view field, because a response
 * may arrive after the view has gone. Category results are also cached as JSON in PrefsCache.
 * Uploads and deletes pass the server response through, the picture request turns draft entries
 * into LocalMedia items ready for display, and category matching posts a JSON body built from a
 * title and ids.
 */
package com.evmerex.home.ui.post_new.first_step;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.FileRequestUtils;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.PrefsCache;

/**
 * 描述:发布的一些通用数据封装
 */
public class PostFirstStepPresenter extends BasePresenter<PostFirstStepContract.PostFirstStepView> {

    /**
     * The context is not kept; the callbacks only use the view field supplied by BasePresenter.
     */
    public PostFirstStepPresenter(Context context) {
    }

    /**
     * 获取二级分类
     */
    public void getPublishCategory() {
        HttpManager.getInstance().setNetWork(
                HttpManager.getApiService().getPublishCategory(), //获取二级分类
                response -> {
                    // Returning early drops the response when the view is detached, so no view
                    // method is called on null.
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isOk() && response.isDataValid() && response.getData().data != null) {
                        // The category list is saved under "key_publish_category" before it is
                        // shown, so a copy outlives this screen. A failed or empty response
                        // neither saves nor clears that copy, and the view gets null instead.
                        PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
                        view.showPublishCategory(response.getData().data);
                    } else {
                        view.showPublishCategory(null);
                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadFile(LocalMedia media) {
        // Only the compressed file is sent. A null media or an empty compressed path starts no
        // request, and the view hears nothing.
        if (media != null && !TextUtils.isEmpty(media.getCompressPath())) {
            HttpManager.getInstance().setNetWork(
                    HttpManager.getApiService().uploadFile(
                            FileRequestUtils.getRequestMapForFile(media.getCompressPath(), 0)),
                    response -> {
                        if (view == null) {
                            return;
                        }
                        // The response goes to the view unchecked, failures and null included. The
                        // media goes with it so the view can tie the result to the right item.
                        view.showUploadFile(response, media);
                    });
        }
    }

    /**
     * 删除文件
     */
    public void deleteFile(String fileId) {
        if (!TextUtils.isEmpty(fileId)) {
            HttpManager.getInstance().setNetWork(
                    HttpManager.getApiService().deletePic(fileId),
                    response -> {
                        if (view == null) {
                            return;
                        }
                        // Only a successful delete is reported; a failed one produces no view
                        // call.
                        if (response != null && response.isOk()) {
                            view.showDeleteFile(response);
                        }
                    });
        }
    }

    /**
     * 删除所有文件
     */
    public void deleteAllPics() {
        HttpManager.getInstance().setNetWork(
                HttpManager.getApiService().deleteAllPics(),
                response -> {
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isOk()) {
                        view.showDeleteAllPics(response);
                    }
                });
    }


    /**
     * 获取图片列表
     */
    public void getPics() {
        HttpManager.getInstance().setNetWork(
                HttpManager.getApiService().getPics(),
                response -> {
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isSucceedAndDataValid()) {
                        // The URL prefix from the same response reaches the view before the draft
                        // list does.
                        view.showPicPre(response.getData().getPc_photoUrl());
                        List<LocalMedia> drafts = response.getData().getDrafts();
                        if (drafts != null) {
                            // Each draft gets upload state 2 and a string copy of its numeric id
                            // before the list is shown; for example, id 57 gives idStr "57". A
                            // missing list or a failed call yields null.
                            for (LocalMedia media : drafts) {
                                media.setUploadState(2);
                                media.setIdStr(String.valueOf(media.getId()));
                            }
                            view.showGetPics(drafts);
                        } else {
                            view.showGetPics(null);
                        }
                    } else {
                        view.showGetPics(null);
                    }
                });
    }

    /**
     * 获取匹配分类
     */
    public void getMatchCategory(String title, Integer[] rank_ids) {
        // The body is JSON with the keys "title" and "ids". For example, title "Bike" with ids 3
        // and 8 gives {"title":"Bike","ids":[3,8]}.
        Map<String, Object> data = new HashMap<>();
        data.put("title", title);
        data.put("ids", rank_ids);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(data));
        HttpManager.getInstance().setNetWork(
                HttpManager.getApiService().postMatchCategory(body),
                response -> {
                    if (view == null) {
                        return;
                    }
                    if (response != null && response.isSucceedAndDataValid()) {
                        view.showMatchCategory(response.getData().data);
                    } else {
                        view.showMatchCategory(null);
                    }
                });
    }
}
