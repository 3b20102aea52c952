/*
 * Wraps the network calls behind the job posting screen and hands each reply back through the view
 * callbacks. Each method queues one request through the shared HttpManager, and each callback
 * first checks that a view is still attached. Pictures fetched here arrive already marked as
 * uploaded, with a string id copied from their numeric id, so the screen treats them like finished
 * uploads.
 */
package com.evmerex.home.ui.job.second;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.job.Company;
import com.evmerex.base.entity.picture.Drafts;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.FileRequestUtils;

import java.util.List;

public class PositionPostPresenter extends BasePresenter<PositionPostContract.PositionPostView> {
    public void uploadFile(LocalMedia media) {
        // Nothing is sent when there is no media or no compressed path. Callers therefore set the
        // compressed path before calling, or no request is made.
        if (media != null && !TextUtils.isEmpty(media.getCompressPath())) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .uploadFile(FileRequestUtils.getRequestMapForFile(media.getCompressPath(), 0)), (BaseResponse<PicBean> data) -> {
                if (view != null) {
                    view.showUploadFile(data, media);
                }
            });
        }
    }

    public void deleteFile(String fileId) {
        // An empty id sends no request and triggers no callback.
        if (!TextUtils.isEmpty(fileId)) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                    .deletePic(fileId), data -> {
                if (view != null && data != null) {
                    view.showDeleteFile(data);
                }
            });
        }
    }

    /**
     * The requestParams argument is not passed to the region request.
     */
    public void getRegions(RequestParams requestParams) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                .getRegionsForPost(), (BaseResponse<List<RegionDataPost>> data) -> {
            if (view != null && data != null) {
                view.showRegions(data.getData());
            }
        });
    }

    public void getCompany() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                .getCompany(), (BaseResponse<Company> data) -> {
            if (view != null && data != null) {
                view.showCompany(data.getData());
            }
        });
    }

    public void getPics() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                .getPics(), (BaseResponse<Drafts> data) -> {
            // The prefix is shown before the pictures, so the adapter already has the URL prefix
            // when showGetPics refreshes it.
            if (view != null && data != null && data.getData() != null) {
                view.showPicPre(data.getData().getPc_photoUrl());
                List<LocalMedia> photos = data.getData().getDrafts();
                if (photos != null) {
                    for (LocalMedia media : photos) {
                        // State 2 is the value the screen treats as uploaded, which keeps these
                        // pictures from blocking the post button.
                        media.setUploadState(2);
                        media.setIdStr(String.valueOf(media.getId()));
                    }
                    view.showGetPics(photos);
                } else {
                    view.showGetPics(null);
                }

            }
        });
    }
}
