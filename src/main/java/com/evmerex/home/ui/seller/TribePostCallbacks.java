/*
 * Declares the callbacks TribePostPresenter uses to report like and follow changes for a list row.
 */
package com.evmerex.home.ui.seller;

import com.evmerex.base.base.BaseContract;

public class TribePostCallbacks {
    public interface View2 extends BaseContract.View2 {
        void likeCallback(int position, boolean has_like);

        void followCallback(int position, boolean followed, boolean post);
    }
}
