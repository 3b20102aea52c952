package com.evmerex.home.ui.job.job_list;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.server_static.ServerStaticResource;

import java.util.List;

public class JobListContract {
    /**
     * What the jobs home is shown: banners, the unread count, sub-category tabs, server static
     * values and the categories to post in.
     */
    interface View2 extends ViewContract.View2 {

        void showResource(BannerData bannerData);

        void showMsg(int count);

        void showCustomSub(List<TypeBean> beans);

        void showServerStaticValue(ServerStaticResource serverResource);

        void showPublishCategory(List<PublishCategoryBean> beans);
    }
}
