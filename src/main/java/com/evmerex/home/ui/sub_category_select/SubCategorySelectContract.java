/*
 * Extends the base view contract with a callback for a successful custom subcategory post.
 */
package com.evmerex.home.ui.sub_category_select;

import com.evmerex.base.base.ViewContract;

public class SubCategorySelectContract {

    public interface View2 extends ViewContract.View2 {
        void onPostCustomSubCatsSuccess();
    }
}
