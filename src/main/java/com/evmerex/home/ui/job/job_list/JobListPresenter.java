package com.evmerex.home.ui.job.job_list;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;

import java.util.List;

import unnamed.PrefsCache;
import unnamed.TaggedValue;

/**
 * The jobs home: its banners, the user's job sub-categories as tabs, unread messages and the
 * categories to post in.
 */
public class JobListPresenter extends BasePresenter<JobListContract.View2> {
    private List<PublishCategoryBean> publishCategories;

    /**
     * Banners for the given positions; null and 2 go to the API as they stand. A failed or empty
     * reply leaves the view unchanged.
     */
    public void getResource(String... positions) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getResources(positions, null, 2), response -> {
            if (view == null || response == null || !response.isOk() || response.getData() == null) return;
            view.showResource(response.getData());
        });
    }

    /**
     * params is not used. The bus post goes out even after the view is gone.
     */
    public void getUnreadMsg(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadMessageNum(), response -> {
            if (response == null || response.getData() == null) return;
            if (view != null)
                view.showMsg(CommonUtils.getInteger(response.getData().need_read_num));
            RxBus.getDefault().post(new TaggedValue("UPDATE_MESSAGE_UNREAD", 3, response.getData().need_read_num));
        });
    }

    public void getCustomMadeSubCat(RequestParams params) {
        // The tabs are the nested data list of the reply; subcat_id is converted with
        // CommonUtils.getInteger first.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getCustomMadeSubcat(CommonUtils.getInteger(params.getSubcat_id())), response -> {
            if (view == null || response == null || !response.isOk() || response.getData() == null) return;
            view.showCustomSub(response.getData().getData());
        });
    }

    public void getServerStaticValue(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getServerStaticValues(), response -> {
            // An ok reply with null data still reaches the view.
            if (view == null || response == null || !response.isOk()) return;
            view.showServerStaticValue(response.getData());
        });
    }

    /**
     * Same memory, prefs, server order and same prefs key as SecondListPresenter, so a list cached
     * by one screen serves the other.
     */
    public void getPublishCategory(RequestParams params) {
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
            return;
        }
        String spCategory = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(spCategory)) {
            publishCategories = JsonUtils.parsJsonArrayList(spCategory, PublishCategoryBean.class);
            if (publishCategories != null && !publishCategories.isEmpty()) {
                view.showPublishCategory(publishCategories);
                return;
            }
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), response -> {
            if (view == null) return;
            if (response == null || !response.isOk() || !response.isDataValid() || response.getData().data == null) {
                // On any failure the view is still called, with null.
                view.showPublishCategory(null);
                return;
            }
            PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
            publishCategories = response.getData().data;
            view.showPublishCategory(publishCategories);
        });
    }
}
