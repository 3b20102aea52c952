/*
 * Declares what the category group list receives: publish categories when the user taps post, and
 * the group's sub-categories for the top row.
 */
package com.evmerex.home.ui.category_group;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import java.util.List;

public class CategoryGroupContract {
    interface CategoryGroupListView extends ViewContract.View2 {

        void showPublishCategory(List<PublishCategoryBean> list);

        void showSubCategory(List<TypeBean> list);
    }
}
