/*
 * Declares the callbacks through which the job-post presenter hands email-check, login and post
 * results back to its screen.
 */
package com.evmerex.home.ui.job.third;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.http.BaseResponse;

public class PositionPostContract {

    interface PositionPostView extends ViewContract.View2 {

        void showEmailResult(int status, String email, String mobile);

        void showLogin(BaseResponse response);

        void showPosition(BaseResponse<PostOkBean> response);


    }

}
