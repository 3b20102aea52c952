package com.evmerex.home.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.home.R;
import com.luck.picture.lib.tools.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * The owner's choices for an ad on its detail page: 0 sell faster, 1 close, 2 edit, reported as
 * the listener's last argument. A live ad (status 8) can be sold faster; a closed one (32) cannot
 * be closed again.
 */
public class DetailManagePop extends BasePopupWindow {

    public DetailManagePop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        // Caps the width at the screen's width.
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        // Cancel only dismisses and never calls the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_detail_manage);
    }

    /**
     * Call before showing. Each call replaces the click handlers of all three choices.
     */
    public void initData(int status, OnRequestClickListener listener) {
        findViewById(R.id.tv_renew).setVisibility(status == 8 ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_close).setVisibility(status == 32 ? View.GONE : View.VISIBLE);
        int[] ids = {R.id.tv_renew, R.id.tv_close, R.id.tv_edit};
        // An id's index in this array is the choice code passed to the listener, so reordering the
        // ids changes the codes.
        for (int action = 0; action < ids.length; action++) {
            // Each handler captures its own copy of the index.
            final int choice = action;
            findViewById(ids[action]).setOnClickListener(view -> {
                // Dismisses before notifying. With a null listener, a tap only closes the popup.
                dismiss();
                if (listener != null) {
                    listener.onViewClick(view, 0, null, choice);
                }
            });
        }
    }
}
