/*
 * Declares the two draft callbacks that SecondCategoryPresenter fires; showList and showError come
 * from ViewContract.View2.
 */
package com.evmerex.home.ui.post_old.post_second_category;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.house.HouseSaved;
import com.evmerex.base.http.BaseResponse;

public class SecondCategoryContract {


    interface SecondCategoryView extends ViewContract.View2 {

        void showStash(BaseResponse mResp);
        void showGetStash(HouseSaved mResp);

    }
}
