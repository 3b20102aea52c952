/*
 * Declares the callbacks a recruit detail screen implements to receive each loaded result:
 * categories, unread count, post details or a not-found error, favorite and close responses,
 * banner resources and the poster's credit level.
 */
package com.evmerex.home.ui.job.recruit_detail;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class RecruitDetailContract {
    interface RecruitDetailView extends ViewContract.View2 {
        void showPublishCategory(List<PublishCategoryBean> data);
        void showUnReadMessage(int msgNum);
        void showDetail(AdDetailData data);
        void showDetail404Error();

        void showFavorite(BaseResponse baseResponse);

        void showCloseAd(BaseResponse baseResponse);

        void showResource(BannerData bannerList);

        void showCredit(UserCreditLevel data);
    }
}
