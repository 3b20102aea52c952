/*
 * Declares the callbacks a detail screen implements so its presenter can deliver results to it:
 * the parsed ad detail, a not-found case, replies to user actions, an unread count, publish
 * categories and resource banners.
 */
package com.evmerex.home.ui.detail;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class AdDetailContract {

    interface AdDetailView extends ViewContract.View2 {
        void showDetail(AdDetailData detailBean);
        void showDetail404Error();
        /**
         * The presenter passes null to this callback, and to the leave-message, close and offer
         * callbacks, when the request fails.
         */
        void showFavorite(BaseResponse response);
        void showLeaveMessage(BaseResponse response);
        void showCloseAd(BaseResponse response);
        void showUnReadMessage(int unreadNum);
        void showResumeStatus(BaseResponse baseResponse);
        void showMakeAnOffer(BaseResponse response);
        void showPublishCategory(List<PublishCategoryBean> categories);
        void showResource(BannerData resourceBanners);
    }

}
