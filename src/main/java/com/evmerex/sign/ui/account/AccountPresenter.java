/*
 * Asks the server, through HttpManager.setNetWork, whether a user with the given email or mobile
 * exists, and passes the raw response to the attached account view.
 */
package com.evmerex.sign.ui.account;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

public class AccountPresenter extends BasePresenter<AccountContract.AccountView> {


    /**
     * 现使用 邮箱 or 手机号码 判断用户是否存在
     */
    public void login(RequestParams params) {
        // An empty email or mobile is sent as null, so only the filled field is queried. A null
        // params sends no request, and the view is never called back.
        if (params != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserExists(
                    TextUtils.isEmpty(params.getEmail()) ? null : params.getEmail(),
                    TextUtils.isEmpty(params.getMobile()) ? null : params.getMobile()),
                    response -> {
                        // The view is checked because it may be null when the response arrives.
                        if (view != null) {
                            view.showLogin(response);
                        }
                    });
        }
    }
}
