/*
 * Sends the interview check-in form to the server and hands the response back to the attached
 * view. CheckUI calls getInterview, and the reply arrives through the HttpManager callback.
 */
package com.evmerex.mine.ui.zxing.check

import com.evmerex.base.base.BasePresenter
import com.evmerex.base.entity.job.JobInterview
import com.evmerex.base.http.BaseResponse
import com.evmerex.base.http.HttpManager
import com.evmerex.base.http.RequestParams
import com.evmerex.base.utils.JsonUtils
import okhttp3.MediaType
import okhttp3.RequestBody

class CheckPresenter : BasePresenter<CheckContract.InterviewView>() {
    fun getInterview(params: RequestParams) {
        // Only hr_id, user_name and mobile are copied from params into the request.
        val map = HashMap<String, Any>()
        map["hr_id"] = params.hr_id
        map["user_name"] = params.user_name
        map["mobile"] = params.mobile
        // The map is serialized to JSON and sent as a UTF-8 application/json body.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map))
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getInterview(body),
                object : HttpManager.Callback<BaseResponse<JobInterview>> {
                    override fun callBack(response: BaseResponse<JobInterview>?) {
                        // A null view or a null response drops the reply silently, so the screen
                        // only ever receives non-null responses.
                        if (view != null && response != null) {
                            view?.showInterview(response)
                        }
                    }
                })
    }
}
