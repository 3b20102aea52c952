package com.evmerex.mine.ui.verificationmobile;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

/**
 * The type Verification contract.
 */
@Deprecated
public class VerificationContract {
    /**
     * The interface Verification view.
     */
    public interface VerificationView extends ViewContract.View2 {
        /**
         * Show check code.
         *
         * @param response the response
         */
        void showCheckCode(BaseResponse response);

        /**
         * Show send code.
         *
         * @param response the response
         */
        void showSendCode(BaseResponse response);
    }
}
