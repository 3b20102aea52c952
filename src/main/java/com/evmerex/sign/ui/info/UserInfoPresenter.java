/*
 * Sends the registration and user-info requests through HttpManager and hands each reply to the
 * attached view. register turns RequestParams into a JSON body and saves any API token the reply
 * carries. getUserInfo saves the returned user data and posts three RxBus events. In both, local
 * state is written before the view callback, so the view sees stored data when it reacts. Either
 * request is skipped entirely when params is null.
 */
package com.evmerex.sign.ui.info;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.TaggedValue;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View2> {
    /**
     * 注册
     */
    public void register(RequestParams params) {
        if (params != null) {
            // Keys are the snake_case names sent in the JSON body, and each value is taken from
            // params as it stands, whether it was set or not.
            Map<String, Object> map = new HashMap<>();
            map.put("password", params.getPassword());
            map.put("email", params.getEmail());
            map.put("mobile", params.getMobile());
            map.put("first_name", params.getFirst_name());
            map.put("last_name", params.getLast_name());
            map.put("invite_code", params.getInvite_code());
            map.put("active", params.getActive());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
            HttpManager.getInstance().setNetWork(
                    HttpManager.getApiService().postRegister(requestBody),
                    response -> {
                        // The token is stored only when the response, its data and a non-empty
                        // api_token are all present, and before showRegister runs, which may start
                        // getUserInfo next.
                        if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getApi_token())) {
                            UserInfo.getInstance().saveUserToken(response.getData().getApi_token());
                        }
                        // When no view is attached the reply is dropped, after the token has
                        // already been saved.
                        if (view != null) {
                            view.showRegister(response);
                        }
                    }
            );
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(RequestParams params) {
        // params is only checked for null, because the user-info request itself takes no
        // arguments.
        if (params != null) {
            HttpManager.getInstance().setNetWork(
                    HttpManager.getApiService().getUserInfo(),
                    response -> {
                        // Saving and the three events happen only when the user object is present,
                        // but the view is notified in every case.
                        if (response != null && response.getData() != null && response.getData().getUser() != null) {
                            UserInfo.getInstance().saveUserInfo(response.getData());
                            RxBus.getDefault().post(new TaggedValue("LOGIN_UPDATE_MSG"));
                            RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS_SHOWN"));
                            RxBus.getDefault().post(new TaggedValue("SUCCESS_SWITCH_WEB"));

                        }
                        if (view != null) {
                            view.showGetUserInfo(response);
                        }
                    }
            );
        }
    }
}
