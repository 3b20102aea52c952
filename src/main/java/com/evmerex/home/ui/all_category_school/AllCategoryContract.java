/*
 * Declares the view callback through which the school category presenter hands the loaded category
 * list to its screen.
 */
package com.evmerex.home.ui.all_category_school;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.TypeBean;

import java.util.List;

public class AllCategoryContract {

    interface AllCategoryView extends ViewContract.View2 {
        void showAllCategory(List<TypeBean> mList);
    }
}
