/*
 * Sends the certification screen's network requests through HttpManager and hands each parsed
 * response back to the attached view. Each method builds a call on the shared API service and
 * passes it to setNetWork with a callback. That callback forwards the response to the matching
 * show method. Both login methods report through showThirdLogin, so the view gets the same
 * callback from either. The two requests with a body encode a small map as JSON under the NOZIP
 * media type. A successful contact change also broadcasts an update event on RxBus.
 */
package com.evmerex.mine.ui.certification

import com.blankj.rxbus.RxBus
import com.evmerex.base.base.BasePresenter
import com.evmerex.base.entity.credit.UserCredit
import com.evmerex.base.entity.login.LoginData
import com.evmerex.base.entity.profile.Socialites
import com.evmerex.base.entity.user.UserInfo
import com.evmerex.base.http.BaseResponse
import com.evmerex.base.http.HttpManager
import com.evmerex.base.http.RequestParams
import com.evmerex.base.utils.JsonUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import unnamed.TaggedValue

class CertificationPresenter : BasePresenter<CertificationContract.CertificationView>() {
    /**
     * JSON media type for the request bodies built in postThirdLogin and setMobileAndEmail.
     */
    private val NOZIP = MediaType.parse("application/json; charset=utf-8")

    /**
     * 第三方登陆请求---专门用来同第三方平台交互
     */
    fun thirdLogin(params: RequestParams) {
        // socialType, access_token and code go to the call as separate arguments. The callback
        // skips the update when no view is attached or the response is null, as every callback
        // here does except the one in setMobileAndEmail.
        HttpManager.getInstance().setNetWork(
            HttpManager.getApiService().thirdLogin(params.socialType, params.access_token, params.code),
            object : HttpManager.Callback<BaseResponse<LoginData>> {
                override fun callBack(response: BaseResponse<LoginData>?) {
                    if (null != view && response != null) {
                        view!!.showThirdLogin(response)
                    }
                }
            })
    }

    /**
     * 获取社交应用列表
     */
    fun getSocialites(params: RequestParams) {
        HttpManager.getInstance().setNetWork(
            HttpManager.getApiService().socialites,
            object : HttpManager.Callback<BaseResponse<Socialites>> {
                override fun callBack(response: BaseResponse<Socialites>?) {
                    if (null != view && response != null) {
                        view!!.showSocialites(response)
                    }
                }
            })
    }

    /**
     * 用户资料-卖家信用
     */
    fun getUserCredit(params: RequestParams) {
        HttpManager.getInstance().setNetWork(
            HttpManager.getApiService().getUserCredit(UserInfo.getInstance().user.id),
            object : HttpManager.Callback<BaseResponse<UserCredit>> {
                override fun callBack(response: BaseResponse<UserCredit>?) {
                    if (null != view && response != null) {
                        view!!.showUserCredit(response)
                    }
                }
            })
    }

    /**
     * 第三方登陆
     */
    fun postThirdLogin(params: RequestParams) {
        val map = HashMap<String, String>()
        // code is sent under the key id_token, giving a body such as {"id_token": <code>}. The
        // result reaches the same showThirdLogin as thirdLogin.
        map["id_token"] = params.code
        val route = JsonUtils.toJson(map)
        val body = RequestBody.create(NOZIP, route)
        HttpManager.getInstance().setNetWork(
            HttpManager.getApiService().postThirdLogin(body),
            object : HttpManager.Callback<BaseResponse<LoginData>> {
                override fun callBack(response: BaseResponse<LoginData>?) {
                    if (null != view && response != null) {
                        view!!.showThirdLogin(response)
                    }
                }
            })
    }

    fun setMobileAndEmail(params: RequestParams, type: Int) {
        val map = java.util.HashMap<String, String>()
        // Type 3 sends the email with type resetEmail, and any other type sends the mobile with
        // resetMobile. For example, type 1 yields {"mobile": ..., "type": "resetMobile"}.
        if (type == 3) {
            map["email"] = params.email
            map["type"] = "resetEmail"
        } else {
            map["mobile"] = params.mobile
            map["type"] = "resetMobile"
        }
        val route = JsonUtils.toJson(map)
        val body = RequestBody.create(NOZIP, route)
        HttpManager.getInstance().setNetWork(
            HttpManager.getApiService().setMobileAndEmail(body),
            object : HttpManager.Callback<BaseResponse<*>> {
                override fun callBack(response: BaseResponse<*>) {
                    // On success an UPDATE_CONTACTS event is posted on RxBus before the view is
                    // told. The view then gets the response and the original type whether the
                    // request succeeded or not.
                    if (response.isOk) {
                        RxBus.getDefault().post(TaggedValue("UPDATE_CONTACTS"))
                    }
                    if (null != view) {
                        view!!.showPost(response, type)
                    }
                }
            })
    }
}
