/*
 * Makes the two network requests for the verification screen and returns each response to the
 * attached view. sendCode asks for a code for the stored mobile number; checkCode posts the typed
 * code as a JSON body. A null params starts no request, so no callback follows.
 */
package com.evmerex.mine.ui.verificationmobile;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The type Verification presenter.
 */
@Deprecated
public class VerificationPresenter extends BasePresenter<VerificationContract.VerificationView> {

    /**
     * Check code.
     *
     * @param params the params
     */
    public void checkCode(RequestParams params) {
        if (params != null) {
            Map<String, String> bodyParams = new HashMap<>();
            bodyParams.put("code", params.getCode());
            // For a code "123456" the map becomes the JSON object {"code":"123456"}, sent as UTF-8
            // JSON.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(bodyParams));

            HttpManager.getInstance().setNetWork(HttpManager.getApiService().postCheckCodeForChangeMobile(body),
                    response -> {
                        // view is null once detachView has run, so a response that arrives after
                        // the screen is gone is dropped.
                        if (this.view != null) {
                            this.view.showCheckCode(response);
                        }
                    });
        }
    }

    /**
     * Send code.
     *
     * @param params the params
     */
    public void sendCode(RequestParams params) {
        if (params != null) {
            // The number goes as the call's argument rather than in a JSON body.
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getVerificationCodeForChangeMobile(params.getMobile()),
                    response -> {
                        if (this.view != null) {
                            this.view.showSendCode(response);
                        }
                    });
        }
    }
}
