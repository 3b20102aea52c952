/*
 * Runs the three network calls of the last job-post step and hands each reply to the attached
 * view. postPosition sends the collected field map as a JSON body together with the user phone.
 * getEmailIsRegistered asks whether the email or phone already has an account, and login submits
 * an email and password. A reply that carries a non-empty API token has it saved in UserInfo
 * before the view sees the response. Each callback checks that a view is attached before calling
 * it.
 */
package com.evmerex.home.ui.job.third;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 校验邮箱 并保存数据
 */
public class PositionPostPresenter
        extends BasePresenter<PositionPostContract.PositionPostView> {

    private Context mContext;

    public PositionPostPresenter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * The JSON is built from getResultMap before the null check; when the map is null no request
     * is sent and the view gets no callback.
     */
    public void postPosition(RequestParams params) {

        final String json = new Gson().toJson(params.getResultMap());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        if (params.getResultMap() != null) {

            // The token is saved before showPosition, and showPosition is called whatever the
            // response code is; a null response or a missing view ends the callback silently.
            HttpManager.getInstance()
                    .setNetWork(HttpManager.getApiService().postPostPosition(params.getUser_phone(), body), response -> {
                        if (view != null && response != null) {
                            if (response.getData() != null) {
                                if (!CommonUtils.isEmpty(response.getData().getApi_token())) {
                                    UserInfo.getInstance().saveUserToken(response.getData().getApi_token());
                                }
                            }
                            view.showPosition(response);
                        }
                    });
        }
    }


    /**
     * A reply without data is passed on as status -1, which the view treats as no result. The
     * email and mobile go back unchanged so the view can offer them for login.
     */
    public void getEmailIsRegistered(String email, String mobile) {
        HttpManager.getInstance()
                .setNetWork(HttpManager.getApiService().getUserExists(email, mobile), response -> {
                    if (view != null && response != null) {
                        if (response.getData() != null) {
                            view.showEmailResult(response.getData().getStatus(), email, mobile);
                        } else {
                            view.showEmailResult(-1, email, mobile);
                        }
                    }
                });
    }

    public void login(RequestParams params) {
        // Only the email and password are taken from params; no other field of params is sent with
        // the login.
        Map<String, Object> params_ = new HashMap<>();
        params_.put("email", params.getEmail());
        params_.put("password", params.getPassword());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(params_));

        HttpManager.getInstance()
                .setNetWork(HttpManager.getApiService().postLogin(body),
                        response -> {
                            // The token is saved only when the reply is ok and carries a non-empty
                            // token. Unlike the other calls, showLogin still receives a null
                            // response, so the view can show a login error.
                            if (response != null) {
                                if (response.isOk() && response.getData() != null
                                        && !TextUtils.isEmpty(response.getData().getApi_token())) {
                                    UserInfo.getInstance().saveUserToken(response.getData().getApi_token());
                                }
                            }
                            if (view != null) {
                                view.showLogin(response);
                            }
                        });
    }

}
