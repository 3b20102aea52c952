/*
 * Shows a confirm popup with two buttons, both looked up from the inflated layout in the
 * constructor. initData must be called before showing so that confirm is wired to the caller's
 * listener, while cancel only dismisses.
 */
package com.evmerex.mine.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.luck.picture.lib.tools.DoubleUtils;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.mine.R;

import razerdp.basepopup.BasePopupWindow;

public class BindOpayConfirmPop extends BasePopupWindow {

    private Button confirmButton;
    private Button cancelButton;

    public BindOpayConfirmPop(Context context) {
        super(context);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_bind_opay_comfirm_pop);
    }

    public void initData(OnRequestClickListener onRequestClickListener) {
        confirmButton.setOnClickListener(v -> {
            // Rapid repeat taps are dropped, so one confirm cannot fire the listener twice. The
            // popup does not dismiss itself here; the listener gets placeholder arguments (0,
            // null, 0).
            if(DoubleUtils.isFastDoubleClick()) return;
            onRequestClickListener.onViewClick(v, 0, null, 0);
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
        });
    }
}
