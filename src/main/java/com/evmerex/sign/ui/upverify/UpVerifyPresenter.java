/*
 * Asks the server, by mobile number, whether reverse verification has gone through, and passes the
 * response to the attached view.
 */
package com.evmerex.sign.ui.upverify;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

public class UpVerifyPresenter extends BasePresenter<UpVerifyContract.UpVerifyView> {

    public void checkCode(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getReverseMobile(params.getMobile()), (result) -> {
            // The view is detached in onDestroy, so a response that arrives after the screen
            // closes is dropped.
            if (view != null) {
                view.showCheckCode(result);
            }
        });
    }

}
