/*
 * Declares the view callbacks SellerPresenter uses to report follow results to the seller screen.
 */
package com.evmerex.home.ui.seller;

import com.evmerex.base.base.BaseContract;

public class SellerCallbacks {
    interface Callback extends BaseContract.View2 {
        void followCallback(int position, boolean followed);
        void followStatusCallback(boolean followed);
    }

}
