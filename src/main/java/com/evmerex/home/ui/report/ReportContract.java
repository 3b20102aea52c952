/*
 * Declares the report screen's view: it receives the list of report reasons and the server
 * response to a submitted report.
 */
package com.evmerex.home.ui.report;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class ReportContract {
    interface ReportView extends ViewContract.View2 {
        void showReportList(List<String> datas);
        void showReport(BaseResponse response);
    }
}
