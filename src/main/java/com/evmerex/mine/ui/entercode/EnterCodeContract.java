/*
 * Declares the view callback the enter-code presenter uses to hand the server's reply back to the
 * screen.
 */
package com.evmerex.mine.ui.entercode;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

/**
 * Contract for the enter-code screen
 */
public class EnterCodeContract {

    interface EnterCodeView extends ViewContract.BaseView {

        void showEnterCode(BaseResponse response);

    }

}
