/*
 * Declares the callbacks that push three things to the screen: the top-level category list, one
 * category's sub-categories, or the car brand list. The last two carry the category id they were
 * requested for.
 */
package com.evmerex.home.ui.all_category;

import com.evmerex.base.base.BaseContract.IMultiProgressView;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;

import java.util.List;

public class AllCategoryContract {
    interface AllCategoryView extends IMultiProgressView {
        void showAllCategory(List<TypeBean> list);

        void showSecondCategory(SecondTypeResponse secondTypeResponse, String cat_id);

        void showCarBrand(List<CarBrandBean> carBrandList, String cat_id);
    }
}
