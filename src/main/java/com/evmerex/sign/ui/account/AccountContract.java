/*
 * Declares the callback through which the account-exists lookup result reaches the account screen.
 */
package com.evmerex.sign.ui.account;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.http.BaseResponse;

public class AccountContract {
    public interface AccountView extends ViewContract.View2 {
        void showLogin(BaseResponse<LoginData> data);
    }
}
