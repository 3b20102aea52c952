/*
 * Sends a password-reset request built from the params and passes any non-null response to the
 * attached view. The body always carries email, mobile, code, password and password_confirmation
 * keys, so the contact field the UI did not set goes with whatever its getter returns.
 */
package com.evmerex.sign.ui.repassword;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.ResetPasswordView> {

    public void forget(RequestParams mRequestParams) {
        if(mRequestParams == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", mRequestParams.getEmail());
        map.put("mobile", mRequestParams.getMobile());
        map.put("code", mRequestParams.getCode());
        map.put("password", mRequestParams.getPassword());
        map.put("password_confirmation", mRequestParams.getPwd_confirm());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postResetPassword(requestBody),
                response -> {
                    if (view != null && response != null) {
                        view.showForget(response);
                    }
                });
    }

}
