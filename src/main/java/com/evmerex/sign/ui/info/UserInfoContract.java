/*
 * Declares the callbacks a registration screen gets: the register reply with login data and the
 * user-info reply with user data.
 */
package com.evmerex.sign.ui.info;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.http.BaseResponse;

public class UserInfoContract {
    public interface View2 extends ViewContract.View2 {
        void showRegister(BaseResponse<LoginData> response);

        void showGetUserInfo(BaseResponse<UserData> response);
    }
}
