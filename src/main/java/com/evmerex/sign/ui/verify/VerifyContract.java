/*
 * Declares the callbacks VerifyPresenter uses to return a code-check result and a send-code result
 * to the verify screen.
 */
package com.evmerex.sign.ui.verify;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

public class VerifyContract {
    public interface VerifyView extends ViewContract.BaseView {
        void showCheckCode(BaseResponse loginData);
        void showSendCode(BaseResponse response);
    }
}
