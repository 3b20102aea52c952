/*
 * Declares the callbacks a car list screen gets from its presenter: publish categories for
 * posting, a message total, a banner resource and the result total.
 */
package com.evmerex.home.ui.car.car_list;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import java.util.List;

public class CarListContract {
    interface CarListView extends ViewContract.View2 {

        void showPublishCategory(List<PublishCategoryBean> list);

        void showMsg(int message_total);

        void showResource(BannerData data);

        void showTotal(int total);
    }
}
