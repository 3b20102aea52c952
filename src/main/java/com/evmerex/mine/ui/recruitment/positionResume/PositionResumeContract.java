/*
 * View contract for the resume list: View2 plus a callback for the outcome of a status change.
 */
package com.evmerex.mine.ui.recruitment.positionResume;

import com.evmerex.base.base.ViewContract;

public class PositionResumeContract {

    public interface PositionResumeView extends ViewContract.View2
    {

        /**
         * 修改状态
         * @param isSuccess
         */
        void showResumeStatus(boolean isSuccess);
    }
}
