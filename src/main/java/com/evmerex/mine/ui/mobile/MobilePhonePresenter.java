/*
 * Sends the two network requests of the change-mobile flow and forwards each response to the
 * attached MobilePhoneView: loadList submits the new number, and sendCode then requests a
 * verification code for that number.
 */
package com.evmerex.mine.ui.mobile;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Deprecated
public class MobilePhonePresenter extends BasePresenter<MobilePhoneContract.MobilePhoneView> {
    @Override
    public void loadList(RequestParams requestParams, int result) {
        // Body is a JSON object with keys "mobile" and "type", with type fixed to "resetMobile",
        // sent as UTF-8 application/json.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", requestParams.getMobile());
        map.put("type","resetMobile");
        String json = JsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().setMobileAndEmail(requestBody),
                response -> {
                    if (view != null && response != null) {
                        view.setData(response.getCode(), response.getMessage());
                    }
                });
    }

    public void sendCode(RequestParams requestParams) {
        // A null requestParams is ignored: no request is sent and no callback follows.
        if (requestParams != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getVerificationCodeForChangeMobile(requestParams.getMobile()), response -> {
                if (view != null && response != null) {
                    view.showSendCode(response);
                }
            });
        }
    }
}
