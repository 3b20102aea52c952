/*
 * Declares the callbacks through which the prize presenter delivers prize info, cash configuration
 * and the cash-check code and message.
 */
package com.evmerex.mine.ui.myprize;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.mine.MyPrizeInfoBean;

public class MyPrizeContract {

    interface MyPrizeView extends ViewContract.View2 {

        void showPrizeInfo(MyPrizeInfoBean bean);

        void showPrizeConfing(BaseSimpleBean bean);
        void showcashCheckInfo(int code, String msg);
    }
}
