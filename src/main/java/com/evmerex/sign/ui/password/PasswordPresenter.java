/*
 * Sends the password-login and user-info requests through HttpManager and passes each response
 * back to an attached PasswordView. login stores any returned API token. getUserInfo, which the
 * view starts after a successful login, stores the user data and posts refresh events over RxBus.
 * Both callbacks check view for null first, so a response that arrives after the view is detached
 * is dropped.
 */
package com.evmerex.sign.ui.password;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.TaggedValue;

public class PasswordPresenter extends BasePresenter<PasswordContract.PasswordView> {

    public void login(RequestParams mRequestParams) {
        if (mRequestParams == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", mRequestParams.getEmail());
        map.put("password", mRequestParams.getPassword());
        // Only email and password go into the JSON body; other values held in the params are not
        // sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postLogin(requestBody),
                response -> {
                    // The token is saved before the view is told, so it is stored by the time
                    // showLogin starts getUserInfo; an empty or missing token is not saved.
                    if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getApi_token())) {
                        UserInfo.getInstance().saveUserToken(response.getData().getApi_token());
                    }
                    if (view != null) view.showLogin(response);
                });
    }

    public void getUserInfo( RequestParams mRequestParams) {
        // The params are only null-checked here and are not used to build the request.
        if (mRequestParams == null) return;
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserInfo(),
                response -> {
                    if (response != null && response.getData() != null) {
                        // The user data is saved and the three events are posted only when the
                        // payload contains a user.
                        if(response.getData().getUser() != null){
                            UserInfo.getInstance().saveUserInfo(response.getData());
                            RxBus.getDefault().post(new TaggedValue("LOGIN_UPDATE_MSG"));
                            RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS_SHOWN"));
                            RxBus.getDefault().post(new TaggedValue("SUCCESS_SWITCH_WEB"));
                        }
                    }
                    // The view is called even when the response is null, so it must handle that
                    // case.
                    if (view != null) view.showGetUserInfo(response);
                });
    }
}
