/*
 * Loads one page of exchange history and passes a list to the view if it is still attached, empty
 * when the request fails or returns no data, together with the requested page number.
 */
package com.evmerex.mine.ui.myprize.exchangecash;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContracts;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

import java.util.ArrayList;

public class ExchangeCashHistoryPresenter extends BasePresenter<ViewContracts.ListView> {
    @Override
    public void loadList(RequestParams mParams, int page) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getExchangeHistoryList(page), response -> {
            ArrayList list=new ArrayList();
            if (response != null  && response.getData() != null) {
                list.addAll(response.getData().lists);
            }
            if (view != null) {
                view.showList(list, page);
            }
        });
    }
}
