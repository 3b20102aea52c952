/*
 * Declares the callbacks a house detail screen view implements to receive results. These cover
 * detail data with its favorite flag, responses for favorite, leave-message and close-ad actions,
 * the unread count, banner resources, publish categories, company details and a not-found error.
 */
package com.evmerex.home.ui.house.detail;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.house.HouseCompanyBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class HouseDetailContract {
    interface HouseDetailView extends ViewContract.View2 {
        /**
         * isFavorite arrives as an int flag alongside the detail data, not as a boolean.
         */
        void showDetail(AdDetailData data, int isFavorite);

        void showFavorite(BaseResponse response);

        void showUnReadMessage(int unreadCount);

        void showResource(BannerData bannerData);

        void showPublishCategory(List<PublishCategoryBean> result);

        void showLeaveMessage(BaseResponse model);

        void showDetail404Error();

        void showCloseAd(BaseResponse model);

        void showCompanyDetail(HouseCompanyBean result);
    }
}
