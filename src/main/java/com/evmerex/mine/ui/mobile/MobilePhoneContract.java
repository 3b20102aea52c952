/*
 * Declares the callbacks the change-mobile screen receives: the submit result's code and message,
 * and the raw verification-code response.
 */
package com.evmerex.mine.ui.mobile;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

@Deprecated
public class MobilePhoneContract {

    public interface MobilePhoneView extends ViewContract.View2 {
        void setData(int code, String msg);
        void showSendCode(BaseResponse baseResponse);
    }
}
