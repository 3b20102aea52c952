/*
 * Runs the three server calls of the code-verification screen: sending an email code, checking an
 * email code, and checking a Firebase phone sign-in token. Each builds its request from
 * RequestParams and runs it through HttpManager. If a view is still attached, the response goes to
 * that view. Both checks report through showCheckCode; the send reports through showSendCode.
 */
package com.evmerex.sign.ui.verify;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerifyPresenter extends BasePresenter<VerifyContract.VerifyView> {
    String tag = "VerifyUI-TAG";

    public void checkEmailCode(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getVerifyEmailCode(params.getEmail(), params.getCode()), (result) -> {
            if (view != null) {
                view.showCheckCode(result);
            }
        });
    }

    public void sendEmailCode(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getEmailCode(params.getEmail()), (result) -> {
            if (view != null) {
                view.showSendCode(result);
            }
        });
    }

    public void postCheckFirebaseMobile(RequestParams params) {
        // The server gets the stored mobile with +234 in front, e.g. 8012345678 becomes
        // +2348012345678. This matches the number VerifyUI gave Firebase.
        String phoneNum = "+234" + params.getMobile();
        String id_token = params.getId_token();
        LogUtils.e(tag, "postCheckFirebaseMobile phoneNum = " + phoneNum);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phoneNum);
        map.put("id_token", id_token);
        // Sends a JSON body with mobile and id_token keys. id_token is the Firebase ID token that
        // VerifyUI stores in params before calling this.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postFirebaseVerifyMobile(body), (result) -> {
            if (view != null) {
                view.showCheckCode(result);
            }
        });
    }
}
