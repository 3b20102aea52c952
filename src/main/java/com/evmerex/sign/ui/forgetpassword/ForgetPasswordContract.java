/*
 * Declares the callback that delivers the account-exists lookup result to the forgot-password
 * screen.
 */
package com.evmerex.sign.ui.forgetpassword;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.http.BaseResponse;

public class ForgetPasswordContract {
    public interface ForgetPasswordView extends ViewContract.View2 {
        void showAccount(BaseResponse<LoginData> data);
    }
}
