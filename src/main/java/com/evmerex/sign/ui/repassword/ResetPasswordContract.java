/*
 * Declares the single callback a reset-password screen receives with the server's answer.
 */
package com.evmerex.sign.ui.repassword;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

public class ResetPasswordContract {

    public interface ResetPasswordView extends ViewContract.View2 {

        void showForget(BaseResponse responseBody);


    }
}
