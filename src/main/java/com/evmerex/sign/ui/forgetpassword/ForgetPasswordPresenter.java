/*
 * Runs the same user-exists lookup as the account presenter, by email or mobile, and passes the
 * server response to the attached forgot-password view.
 */
package com.evmerex.sign.ui.forgetpassword;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.ForgetPasswordView> {

    /**
     * 现使用 邮箱 or 手机号码 判断用户是否存在
     */
    public void verifyAccount(RequestParams params) {
        if (params != null) {
            // Blank email or mobile values are sent as null, so only one field is queried. A null
            // params sends nothing, and no callback follows.
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserExists(
                    TextUtils.isEmpty(params.getEmail()) ? null : params.getEmail(),
                    TextUtils.isEmpty(params.getMobile()) ? null : params.getMobile()),
                    response -> {
                        if (view != null) {
                            view.showAccount(response);
                        }
                    });
        }
    }
}
