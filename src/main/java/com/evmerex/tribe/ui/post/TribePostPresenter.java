/*
 * Sends the network requests behind the post-writing screen and passes each answer to the attached
 * view. Each method gives a call from the shared HttpManager's API service to setNetWork along
 * with a callback. Each callback checks that a view is still attached before it calls into it. The
 * requests do not depend on each other, but the view must be attached first or their answers are
 * dropped.
 */
package com.evmerex.tribe.ui.post;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.tribe.TribePreImgsResp;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.FileRequestUtils;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TribePostPresenter extends BasePresenter<TribePostContract.TribePostView> {
    private Context context;

    public TribePostPresenter(Context context) {
        this.context = context;
    }

    /**
     * Puts category_id and the text from params into a map and sends it as a UTF-8 JSON body; the
     * reply goes to showPost unless it is null.
     */
    public void post(RequestParams params, int category_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        map.put("content", params.getContent());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));

        if (params != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().tribePost(body), resp -> {
                if (view != null && resp != null) {
                    view.showPost(resp);
                }
            });
        }
    }

    public void uploadFile(LocalMedia media) {
        // Media without a compressed path are dropped before any request, so callers must set one;
        // the same media object rides along to the callback so the view updates that item, and a
        // null reply is passed on too.
        if (media == null || TextUtils.isEmpty(media.getCompressPath())) return;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().uploadFile(FileRequestUtils.getRequestMapForFile(media.getCompressPath(), 3)), resp -> {
            if (view != null) {
                view.showUploadFile(resp, media);
            }
        });
    }
    public void deleteFile(String idstr) {
        if (TextUtils.isEmpty(idstr)) return;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().deletePic(idstr), resp -> {
            if (view != null && resp != null) {
                view.showDeleteFile(resp);
            }
        });
    }

    /**
     * The same value 3 is passed here as in uploadFile; a missing reply or missing data reaches
     * the view as null.
     */
    public void getPics() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getTribePics(3), resp -> {
            if (view != null) {
                if (resp != null && resp.getData() != null) {
                    List<LocalMedia> list = new ArrayList<>();
                    TribePreImgsResp data = resp.getData();
                    // Each stored photo becomes a LocalMedia: the key is its id, the value is
                    // appended to the shared photo_url base, and state 2 marks it as already
                    // uploaded; e.g. base "u/" with entry ("7", "a.jpg") gives id "7" and path
                    // "u/a.jpg".
                    for (Map.Entry<String, String> entry : data.getPhotos().entrySet()) {
                        LocalMedia media = new LocalMedia();
                        media.setIdStr(entry.getKey());
                        media.setUploadState(2);
                        media.setPath(data.getPhoto_url() + entry.getValue());
                        list.add(media);
                    }
                    view.showGetPics(list);
                } else {
                    view.showGetPics(null);
                }
            }
        });
    }

    public void getTopics() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().tribeTopicList(), resp -> {
            if (view != null) {
                // Passes the topic list on, or null when the reply or its data is missing.
                if (resp!= null && resp.getData() != null) {
                    view.showTopics(resp.getData().getTopics());
                } else {
                    view.showTopics(null);
                }
            }
        });
    }


}
