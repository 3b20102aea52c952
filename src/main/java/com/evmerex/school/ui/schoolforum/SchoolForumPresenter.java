/*
 * Loads the forum's title posts for a place id and passes them to the attached view. It also
 * stores the response's photo URL in a static field of SchoolAdDetailBean.
 */
package com.evmerex.school.ui.schoolforum;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

public class SchoolForumPresenter extends BasePresenter<SchoolForumContract.SchoolForumView> {
    public SchoolForumPresenter() {
    }

    public void getForumTitle(RequestParams params) {
        // The place id is cast to int for the call. The callback runs later, so the view may have
        // been detached by then.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getCollegeList(3, 1,
                (int) params.getPlaceId()), (BaseResponse<SchoolAdDetailBean> s) -> {
            if (s == null || s.getData() == null) {
                return;
            }
            // A response without posts updates neither the view nor the stored photo URL.
            if (s.getData() != null && s.getData().posts != null) {
                if (view != null) {
                    view.showForumTitle(s.getData().posts);
                }
                // A static field, so this URL is shared by every reader of SchoolAdDetailBean, and
                // the latest response overwrites it.
                SchoolAdDetailBean.photoUrl = s.getData().getPhoto_url();
            }
        });
    }

    public void getUnreadNotificationNum() {
    }
}
