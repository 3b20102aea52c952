/*
 * Sends a name, email and inquiry text to the privacy inquiry API. It then passes the response to
 * the attached view.
 */
package com.evmerex.mine.ui.privacyinquiry;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

public class PrivacyInquiryPresenter extends BasePresenter<PrivacyInquiryContract.PrivacyInquiryView> {

    public void Inquire(String name, String email, String content) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().privacyInquire(name, email, content), response -> {
            if (view != null) {
                view.showInquire(response);
            }
        });
    }

    @Override
    public void detachView() {
    }

    @Override
    public void loadList(RequestParams offset, int load) {
    }
}
