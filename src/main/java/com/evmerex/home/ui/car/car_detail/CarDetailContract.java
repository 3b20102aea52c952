/*
 * Declares the callbacks the car detail view receives: detail data or a 404, banner resource,
 * seller credit, results of interest, favorite, close-ad and appointment requests, publish
 * categories, and the unread message count.
 */
package com.evmerex.home.ui.car.car_detail;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class CarDetailContract {
    /**
     * Extends the base ViewContract.View2, so implementers also provide its callbacks; the
     * interface is package-private.
     */
    interface View2 extends ViewContract.View2 {
        void showDetail(AdDetailData detail);

        void showDetail404Error();

        void showResource(BannerData resource);

        void showCredit(UserCreditLevel userCreditLevel);

        void showInterested(BaseResponse baseResponse);

        void showFavorite(BaseResponse baseResponse);

        void showCloseAd(BaseResponse baseResponse);

        void showPublishCategory(List<PublishCategoryBean> list);

        void showUnReadMessage(int unReadCount);

        void showAppointment(BaseResponse baseResponse);
    }
}
