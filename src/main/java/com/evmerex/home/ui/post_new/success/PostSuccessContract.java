/*
 * Callbacks through which PostSuccessPresenter delivers the category list, the ad detail and the
 * VIP premium totals to the post-success screen.
 */
package com.evmerex.home.ui.post_new.success;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.vip.VipTotalMess;

import java.util.List;

public class PostSuccessContract {
    interface PostSuccessView extends ViewContract.BaseView {
        void showPublishCategory(List<PublishCategoryBean> data);

        void showDetail(AdDetailData AdDetailData);

        void showVipPremiumRemaining(VipTotalMess data);
    }
}
