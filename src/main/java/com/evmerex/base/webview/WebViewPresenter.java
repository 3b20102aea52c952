/*
 * Sends a request to change the user's email or mobile number as a JSON body through HttpManager.
 * On an ok response it posts an "UPDATE_CONTACTS" event on RxBus for other subscribers. Any
 * non-null response then goes, with the original type, to the view if one is set.
 */
package com.evmerex.base.webview;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.TaggedValue;

public class WebViewPresenter extends BasePresenter<WebViewContract.ContractView> {
    public void setMobileAndEmail(RequestParams mParams, int type) {
        Map<String, String> map = new HashMap<>();
        // Type 3 selects the email change; any other value, such as 1 or 2, sends the mobile
        // number instead.
        if (type == 3) {
            map.put("email", mParams.getEmail());
            map.put("type", "resetEmail");
        } else {
            map.put("mobile", mParams.getMobile());
            map.put("type", "resetMobile");
        }
        String json = JsonUtils.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().setMobileAndEmail(requestBody),
                response -> {
                    if (response != null) {
                        if (response.isOk()) {
                            // Posted before the view check, so the event still goes out when no
                            // view is set.
                            RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
                        }
                        if (view != null) {
                            // The type is passed back so the view can tell which change completed.
                            view.showPost(response, type);
                        }

                    }

                });
    }
}
