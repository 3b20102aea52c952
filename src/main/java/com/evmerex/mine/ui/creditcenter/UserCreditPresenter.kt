/*
 * Fetches the credit record for the seller_id in the given request parameters through the shared
 * HTTP manager, then passes the response to the attached credit center view.
 */
package com.evmerex.mine.ui.creditcenter

import com.evmerex.base.base.BasePresenter
import com.evmerex.base.entity.credit.UserCredit
import com.evmerex.base.http.BaseResponse
import com.evmerex.base.http.HttpManager
import com.evmerex.base.http.RequestParams

class UserCreditPresenter : BasePresenter<CreditCenterContract.CreditCenterView>() {
    fun getUserCredit(params: RequestParams){
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserCredit(params.seller_id),
                object : HttpManager.Callback<BaseResponse<UserCredit>>{
                    override fun callBack(result: BaseResponse<UserCredit>?) {
                        // A detached view or a null response is ignored, so showUserCredit only
                        // gets non-null results.
                        if (view != null && result != null){
                            view?.apply {
                                showUserCredit(result)
                            }
                        }
                    }
                })
    }
}
