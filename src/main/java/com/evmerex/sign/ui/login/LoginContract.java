/*
 * Declares the callbacks a login screen implements to receive third-party login and user-info
 * responses from its presenter.
 */
package com.evmerex.sign.ui.login;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.http.BaseResponse;

public class LoginContract {
    public interface LoginView extends ViewContract.View2 {
        void showThirdLogin(BaseResponse<LoginData> response);
        void showGetUserInfo(BaseResponse<UserData> response);
    }
}
