/*
 * Supplies the publish category list to the post-success view. It first uses JSON cached in
 * preferences under key_publish_category. When that is empty, it fetches the list from the API,
 * caches a valid result and then shows it.
 */
package com.evmerex.home.ui.house.post_success;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;

import java.util.List;

import unnamed.PrefsCache;

public class PostHouseSuccessPresenter extends BasePresenter<PostSuccessContract.PostSuccessView> {
    public void getPublishCategory(RequestParams mParams) {
        String catJson = (String) PrefsCache.getInstance().getValue("key_publish_category", "");

        // The default empty string means nothing is cached yet, which sends control to the network
        // path.
        if(!CommonUtils.isEmpty(catJson)) {
            List<PublishCategoryBean> catList = JsonUtils.parsJsonArrayList(catJson, PublishCategoryBean.class);
            view.showPublishCategory(catList);
        }else {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), response -> {

                // The view may have been detached before the response arrives, so the callback is
                // skipped in that case.
                if (null != view) {
                    if (null != response && response.isOk() && response.isDataValid() && null != response.getData().data) {
                        PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
                        view.showPublishCategory(response.getData().data);
                    } else {
                        // On any failure the view still gets a call, with null, so it can close
                        // its loading dialog.
                        view.showPublishCategory(null);
                    }
                }
            });
        }
    }
}
