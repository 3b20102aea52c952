/*
 * Loads one page of invitations through HttpManager and sends the rows and summary counts to the
 * view.
 */
package com.evmerex.mine.ui.myinvitation;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationPresenter extends BasePresenter<MyInvitationContract.MyInvitationView> {
    @Override
    public void loadList(RequestParams requestParams, int page) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getMyInvitationList(page), o -> {
            if (view != null) {
                List<Object> list = new ArrayList<>();
                // The rows sit three levels deep, in o.getData().getData().getData(). If any level
                // is null, showInfo is skipped, but showList still receives an empty list for that
                // page.
                if (o != null && o.getData() != null && o.getData().getData() != null && o.getData().getData().getData() != null) {
                    list.addAll(o.getData().getData().getData());
                    view.showInfo(o.getData().getData().getTotal(), o.getData().getIntegra());
                }
                view.showList((ArrayList<Object>) list, page);
            }
        });
    }
}
