/*
 * Runs the two report requests, loading the reason list and submitting a report, and hands each
 * result to the view. Nothing is requested when params is null, and results are dropped when the
 * view is null.
 */
package com.evmerex.home.ui.report;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

public class ReportPresenter extends BasePresenter<ReportContract.ReportView> {
    public void loadReportList(RequestParams params) {
        if (params != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getReportReason(), response -> {
                if (view != null) {
                    if (response != null) {
                        view.showReportList(response.getData());
                    } else {
                        view.showReportList(null);
                    }
                }
            });
        }
    }

    public void report(RequestParams params) {
        if (params != null) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getReport(params.getItem_id(), params.getReason(),
                    params.getMobile(), params.getEmail(), params.getDesc()), response -> {
                if (view != null) {
                    if (response != null) {
                        view.showReport(response);
                    } else {
                        // A null submit response is routed to showReportList(null), which in
                        // ReportUI only dismisses the loading dialog.
                        view.showReportList(null);
                    }
                }
            });
        }
    }
}
