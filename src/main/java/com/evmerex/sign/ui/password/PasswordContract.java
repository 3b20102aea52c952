/*
 * Declares the callbacks a password-login screen receives: the login response, then the user-info
 * response that is fetched after it.
 */
package com.evmerex.sign.ui.password;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.http.BaseResponse;

public class PasswordContract {


    public interface PasswordView extends ViewContract.View2 {

        void showLogin(BaseResponse<LoginData> response);


        void showGetUserInfo(BaseResponse<UserData> response);
    }
}
