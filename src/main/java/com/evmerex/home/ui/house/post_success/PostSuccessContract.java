/*
 * Declares the single callback through which publish categories, or null after a failed fetch,
 * reach the post-success screen.
 */
package com.evmerex.home.ui.house.post_success;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import java.util.List;

public class PostSuccessContract {

    interface PostSuccessView extends ViewContract.View2{
        void showPublishCategory(List<PublishCategoryBean> list);
    }
}
