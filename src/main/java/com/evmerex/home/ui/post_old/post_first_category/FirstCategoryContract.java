/*
 * Empty view contract that FirstCategoryPresenter and PostFirstCategoryUI share.
 */
package com.evmerex.home.ui.post_old.post_first_category;

import com.evmerex.base.base.ViewContract;

public class FirstCategoryContract {

    interface FirstCategoryView extends ViewContract.View2 {

    }
}
