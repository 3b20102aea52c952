/*
 * Declares the view callback that receives the change-password request's result code and message.
 */
package com.evmerex.mine.ui.password;

import com.evmerex.base.base.ViewContract;

public class ChangePasswordContract {

    public interface ChangePasswordView extends ViewContract.View2{
        void setData(int type, String msg);
    }

}
