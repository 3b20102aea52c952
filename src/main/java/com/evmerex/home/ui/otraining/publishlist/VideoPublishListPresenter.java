/*
 * Loads pages of the user's videos and deletes videos through HttpManager, then reports to the
 * attached view. A list response also sets the global video base URL that the adapter uses for
 * cover images, and a delete reports back the row position it was given.
 */
package com.evmerex.home.ui.otraining.publishlist;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdVideoBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.LogUtils;

import java.util.List;

public class VideoPublishListPresenter extends BasePresenter<VideoPublishListContract.VideoPublishListView> {

    @Override
    public void loadList(RequestParams params, int page) {
        LogUtils.e("--------OtrainingListP---- " + page);
        // With null params no request is sent and the view is not told.
        if (null != params) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getMyVideoList(page, params.getBrand())
                    , response -> {
                        // A response arriving when no view is attached is dropped.
                        if (view != null) {
                            if (response == null || response.getData() == null) {
                                view.showError();
                                return;
                            }
                            AdVideoBean adVideoBean = response.getData();
                            // Set before showList so that covers bound during this update use the
                            // new base URL.
                            DisplayConfig.videoBaseUrl = adVideoBean.video_url;
                            view.showList((List) adVideoBean.mess, page);
                        }
                    });
        }
    }

    public void deleteVideo(String item_id, int position) {
        LogUtils.e("--------deleteVideo---  " + item_id);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().closeAd(item_id),
                response -> {
                    // Only an OK response removes the row; any other response leaves the list
                    // unchanged and shows no message.
                    if (view != null && response != null) {
                        if (response.isOk()) {
                            view.deleteVideoSuccess(position);
                        }
                    }
                });
    }
}
