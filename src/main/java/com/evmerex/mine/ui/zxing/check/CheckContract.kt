/*
 * Declares the interview check-in view contract: one callback that receives the interview
 * response.
 */
package com.evmerex.mine.ui.zxing.check

import com.evmerex.base.base.ViewContract
import com.evmerex.base.entity.job.JobInterview
import com.evmerex.base.http.BaseResponse

class CheckContract {
    interface InterviewView : ViewContract.View2 {
        fun showInterview(response: BaseResponse<JobInterview>)
    }
}
