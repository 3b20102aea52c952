/*
 * Sends the old, new and confirm passwords as a JSON body to the set-login-password API. It then
 * reports the response code and message back to the attached view.
 */
package com.evmerex.mine.ui.password;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.ChangePasswordView> {
    @Override
    public void loadList(RequestParams param, int position) {
        // Reads only the three password fields from the shared request params; position is not
        // read.
        Map<String, String> params = new HashMap<>();
        params.put("password_old", param.getPwd_old());
        params.put("password_confirmation", param.getPwd_confirm());
        params.put("password", param.getPassword());
        // The type is fixed to resetPwd for every request from this presenter.
        params.put("type", "resetPwd");
        String strEntity = JsonUtils.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().setLoginPassword(body), response -> {

            // If the view is detached when the response arrives, the result is dropped.
            if (null != view) {
                if (null != response) {
                    view.setData(response.getCode(), response.getMessage());
                } else {
                    // A null response is reported as code -1 with a null message.
                    view.setData(-1, null);
                }
            }
        });
    }
}
