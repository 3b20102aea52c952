/*
 * Sends third-party login and user-info requests through the shared HTTP manager and hands each
 * response back to the attached view. Both login methods store the returned api token in the
 * UserInfo singleton before notifying the view. getUserInfo saves the user data and posts three
 * tagged RxBus events only when the code is 0 and a user is present. A null mainParams makes every
 * method do nothing.
 */
package com.evmerex.sign.ui.login;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.TaggedValue;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> {

    public void thirdLogin(RequestParams mainParams){
        if(null != mainParams){
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().thirdLogin(
                    mainParams.getSocialType(), mainParams.getAccess_token(), mainParams.getCode()), data -> {
                // The token is saved only when the response, its data and a non-empty api_token
                // all exist; the view still receives whatever came back, even null.
                if (null != data && null != data.getData() && !TextUtils.isEmpty(data.getData().getApi_token())) {
                    UserInfo.getInstance().saveUserToken(data.getData().getApi_token());
                }
                // The view may have been detached by the time the response arrives, so the
                // callback is skipped instead of throwing.
                if (null != view) {
                    view.showThirdLogin(data);
                }
            });
        }
    }

    public void getUserInfo(RequestParams mainParams){
        // mainParams is only null-checked here; the request itself takes no arguments.
        if(null != mainParams){
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserInfo(), data -> {
                // 获取用户信息成功，
                if (null != data && data.getCode() == 0
                        && null != data.getData() && null != data.getData().getUser()) {
                    UserInfo.getInstance().saveUserInfo(data.getData());
                    // These events are posted after saveUserInfo is called, in this fixed order.
                    RxBus.getDefault().post(new TaggedValue("LOGIN_UPDATE_MSG"));
                    RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS_SHOWN"));
                    RxBus.getDefault().post(new TaggedValue("SUCCESS_SWITCH_WEB"));
                }
                if (null != view) {
                    view.showGetUserInfo(data);
                }
            });
        }
    }

    public void postThirdLogin(RequestParams mainParams){
        if(null != mainParams){
            // The code travels as the id_token field of a JSON body, such as {"id_token":"abc"},
            // rather than as separate call arguments like in thirdLogin.
            Map<String,String> map = new HashMap<>();
            map.put("id_token",mainParams.getCode());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    ,JsonUtils.toJson(map));
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().postThirdLogin(body), data -> {
                if (null != data && null != data.getData() && !TextUtils.isEmpty(data.getData().getApi_token())) {
                    UserInfo.getInstance().saveUserToken(data.getData().getApi_token());
                }
                if (null != view) {
                    // Reuses showThirdLogin, so the view handles both login routes through one
                    // callback.
                    view.showThirdLogin(data);
                }
            });
        }
    }
}
