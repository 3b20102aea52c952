/*
 * Declares the view callback through which UpVerifyPresenter hands the reverse-mobile check result
 * back to its screen.
 */
package com.evmerex.sign.ui.upverify;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.http.BaseResponse;

public class UpVerifyContract {
    public interface UpVerifyView extends ViewContract.BaseView {
        void showCheckCode(BaseResponse<LoginData> loginData);
    }
}
