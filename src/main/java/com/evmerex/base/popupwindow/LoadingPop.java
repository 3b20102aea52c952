package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.evmerex.base.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The loading spinner shown over a screen while it waits for the server: the popup form of
 * OlistLoadingDialog, with the same dialog_layout_loading view, centred.
 */
public class LoadingPop extends BasePopupWindow {

    public LoadingPop(Context context) {
        super(context);
        // The popup is centred on screen, as the dialog form is.
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateContentView() {
        // This is the dialog's own layout, so editing dialog_layout_loading changes both.
        return createPopupById(R.layout.dialog_layout_loading);
    }
}
