/*
 * Dialog listener for leaving the second step: confirming posts a ClosePublishPageEvent on RxBus
 * with tag "FinishPublish" for that tag's subscribers, then finishes this screen; cancelling does
 * nothing.
 */
package com.evmerex.home.ui.post_new.second_step;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.entity.ad.ClosePublishPageEvent;
import com.evmerex.base.popupwindow.CommonDialogPop;

class ClosePublishListener implements CommonDialogPop.CommonDialogListener{
    final PostSecondStepUI ui;

    ClosePublishListener(PostSecondStepUI postSecondStepUI) {
        ui = postSecondStepUI;
    }

    @Override
    public void onPositiveClick() {
        RxBus.getDefault().post(new ClosePublishPageEvent(), "FinishPublish");
        ui.finish();
    }

    @Override
    public void onNegativeClick() {
    }
}
