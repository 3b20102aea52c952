/*
 * Declares the callback that reports a message-switch request's result code and message.
 */
package com.evmerex.mine.ui.switch_message;

import com.evmerex.base.base.ViewContract;

public class MessageSwitcherContract {

    public interface MessageSwitcherView extends ViewContract.View2 {

        void setData(int code, String msg);
    }

}
