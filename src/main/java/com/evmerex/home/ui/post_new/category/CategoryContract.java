/*
 * Declares the view contract through which the second-level category presenter hands loaded
 * subcategory data back to its screen.
 */
package com.evmerex.home.ui.post_new.category;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.SecondTypeResponse;

public class CategoryContract {

    interface SecondCategoryView extends ViewContract.BaseView {
        void showSecondCategory(SecondTypeResponse responseBean, String parentCategory);
    }
}
