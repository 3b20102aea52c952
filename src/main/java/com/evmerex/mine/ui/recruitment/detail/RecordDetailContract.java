/*
 * Declares the callback the application detail screen implements: it receives the fetched
 * application log, or null when the request fails.
 */
package com.evmerex.mine.ui.recruitment.detail;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.recruit.ApplicationLogResp;

public class RecordDetailContract {

    public interface RecordDetailView extends ViewContract.View2 {

        void showApplicationLog(ApplicationLogResp applicationLogBean);

    }
}
