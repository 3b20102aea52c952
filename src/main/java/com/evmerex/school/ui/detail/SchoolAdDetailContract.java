/*
 * Declares the post detail screen's view callbacks, adding handlers for the loaded detail and the
 * delete response to the shared contract's View2.
 */
package com.evmerex.school.ui.detail;

import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.http.BaseResponse;

import unnamed.SchoolAdContract;

public class SchoolAdDetailContract<T> extends SchoolAdContract {
    public interface SchoolAdDetailView extends SchoolAdContract.View2 {
        void showDetail(SchoolAdDetailBean sbd);

        void showDeleteDetail(BaseResponse sbd);
    }
}
