/*
 * Sends the invite code the user typed to the server as a JSON body and forwards the reply to the
 * attached view. On success it also updates the cached user's invite code.
 */
package com.evmerex.mine.ui.entercode;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnterCodePresenter extends BasePresenter<EnterCodeContract.EnterCodeView> {

    public void enterCode(RequestParams params) {

        Map<String, Object> hashMap = new HashMap<>();
        // Only the code is read from params, so the body is a single-field object keyed "code".
        hashMap.put("code", params.getCode());

        String json = JsonUtils.toJson(hashMap);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        HttpManager.getInstance().setNetWork(HttpManager.getApiService().postInviteCode(body), response -> {

            // The local invite code is set only when the server accepts the code.
            if(response != null && response.isOk() && UserInfo.getInstance().getUser() !=null){
                UserInfo.getInstance().getUser().setInvite_code(params.getCode());
            }
            // view is null after detachView, so a reply arriving after the screen is gone is
            // dropped; a null response is never forwarded.
            if (view != null && response != null) {
                view.showEnterCode(response);
            }
        });
    }

}
