/*
 * Declares the view callback that receives the server response to a privacy inquiry submission.
 */
package com.evmerex.mine.ui.privacyinquiry;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

public class PrivacyInquiryContract {

    public interface PrivacyInquiryView extends ViewContract.View2{

        void showInquire(BaseResponse response);
    }
}
