/*
 * Defines the view contract: the bind presenter delivers each server response to the screen
 * through showBindOpay.
 */
package com.evmerex.mine.ui.bindopay;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

public class BindOpayContract {
    interface BindOpayView extends ViewContract.View2{
        void showBindOpay(BaseResponse response);
    }
}
