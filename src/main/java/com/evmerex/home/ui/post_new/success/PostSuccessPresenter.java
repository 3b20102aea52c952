/*
 * Presenter for the post-success screen. It fetches the publishing categories (through a
 * PrefsCache-backed cache), a single ad's detail and the VIP premium totals, and passes each
 * result to the attached PostSuccessView. Callbacks check that a view is attached before
 * reporting.
 */
package com.evmerex.home.ui.post_new.success;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryData;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.CommonUtils;

import java.util.List;

import unnamed.PrefsCache;

public class PostSuccessPresenter extends BasePresenter<PostSuccessContract.PostSuccessView> {

    /**
     * A non-empty cached string under "key_publish_category" is parsed and shown at once with no
     * request, and the parse result is passed as is. On the network path a successful list is
     * cached and shown, and any failure is reported as null. The params argument is not read.
     */
    public void getPublishCategory(final RequestParams params) {
        String str = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(str)) {
            List<PublishCategoryBean> result = JsonUtils.parsJsonArrayList(str, PublishCategoryBean.class);
            view.showPublishCategory(result);
            return;
        }

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), new HttpManager.OnResult<BaseResponse<PublishCategoryData>>() {
            @Override
            public void onSuccess(BaseResponse<PublishCategoryData> response) {
                if (view != null) {
                    if (response != null && response.isOk() && response.isDataValid() && response.getData().data != null) {
                        PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
                        view.showPublishCategory(response.getData().data);
                    } else {
                        view.showPublishCategory(null);
                    }
                }
            }
        });
    }

    /**
     * A non-null response passes its data even when that data is null; only a missing response
     * becomes an explicit null.
     */
    public void getAdDetail(String adId) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getAdDetail(adId), new HttpManager.OnResult<BaseResponse<AdDetailData>>() {
            @Override
            public void onSuccess(BaseResponse<AdDetailData> response) {
                if (view != null) {
                    if (response != null) {
                        view.showDetail(response.getData());
                    } else {
                        view.showDetail(null);
                    }
                }
            }
        });
    }

    /**
     * The view is told only when data exists; otherwise the callback does nothing.
     */
    public void getVipPremiumRemaining() {
        HttpManager.getInstance().setNetWorkNoSuper(HttpManager.getApiService().getTotalMess(), new HttpManager.OnResult<BaseResponse<VipTotalMess>>() {

            @Override
            public void onSuccess(BaseResponse<VipTotalMess> response) {
                if (view != null && response != null && response.getData() != null) {
                    view.showVipPremiumRemaining(response.getData());
                }
            }
        });
    }
}
