/*
 * Wraps the network calls behind the post screen. Each method starts a request through HttpManager
 * and forwards the result to the view in its callback, skipping the view when it is null.
 * getTopics, getSchoolPics and post pass null to the view when the response or its data is
 * missing. uploadFile hands over the raw response with its media item, and deleteFile reports only
 * successful deletes.
 */
package com.evmerex.school.ui.post;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.school.post.SchoolPostPictures;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.FileRequestUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SchoolPostPresenter extends BasePresenter<SchoolPostContract.SchoolPostView> {

    /**
     * Sent as the argument of the picture list request and as the second argument when building
     * the upload request map.
     */
    private final int picLimit = 3;

    public void getTopics(RequestParams params) {
        // Only the null check uses params; the topics request itself takes no arguments.
        if (null != params) {
            HttpManager.getInstance().setNetWork(HttpManager
                    .getApiService().getTopics(), bean -> {
                if (null != view) {
                    if (null != bean && null != bean.getData()) {
                        view.showTopics(bean.getData());
                    } else {
                        view.showTopics(null);
                    }

                }
            });

        }
    }

    public void getSchoolPics() {
        HttpManager.getInstance().setNetWork(HttpManager
                .getApiService().getSchoolPics(picLimit), bean -> {
            if (null != view) {
                if (null != bean && null != bean.getData()) {
                    List<LocalMedia> list = new ArrayList<>();
                    SchoolPostPictures pic = bean.getData();
                    // Each photos entry becomes one already-uploaded item: the key becomes its id,
                    // and its path is photo_url plus the value. For example, "img/" with "a.jpg"
                    // gives "img/a.jpg". State 2 is the view's uploaded state.
                    for (Map.Entry<String, String> map : pic.photos.entrySet()) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setIdStr(map.getKey());
                        localMedia.setPath(pic.photo_url + map.getValue());
                        localMedia.setUploadState(2);
                        list.add(localMedia);
                    }
                    view.showPics(list);
                } else {
                    view.showPics(null);
                }

            }
        });
    }

    public void post(RequestParams params) {
        // The result map goes out as a JSON body, so {content: "hi", select_imgs: 1} is sent as
        // {"content":"hi","select_imgs":1}.
        String json = new Gson().toJson(params.getResultMap());
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);

        HttpManager.getInstance().setNetWork(HttpManager
                .getApiService().schoolPost(body), bean -> {
            if (null != view) {
                if (null != bean && null != bean.getData()) {
                    view.showPost(bean);
                } else {
                    view.showPost(null);
                }
            }
        });
    }

    public void uploadFile(LocalMedia data) {
        // Media without a compress path sends no request and gets no callback, so its upload state
        // is left unchanged.
        if (null != data && !TextUtils.isEmpty(data.getCompressPath())) {
            HttpManager.getInstance()
                    .setNetWork(HttpManager.getApiService().schoolUploadFile(FileRequestUtils.getRequestMapForFile(data.getCompressPath(), picLimit)), bean -> {
                        if (null != view) {
                            // The response is passed even when it is null or failed;
                            // showUploadFile decides success and marks the item.
                            view.showUploadFile(bean, data);
                        }
                    });
        }
    }

    public void deleteFile(String idStr) {
        if (!TextUtils.isEmpty(idStr)) {
            HttpManager.getInstance()
                    .setNetWork(HttpManager.getApiService().schoolDeletePic(idStr), bean -> {
                        // A failed or empty delete response never reaches the view.
                        if (null != view && null != bean && bean.isOk()) {
                            view.showDeleteFile(bean);
                        }
                    });
        }
    }

}
