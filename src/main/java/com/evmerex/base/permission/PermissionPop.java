/*
 * Shows a full-screen, screen-width popup built from the notification permission layout, with a
 * cancel button and a confirm button that initDate wires to caller runnables.
 */
package com.evmerex.base.permission;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;

import razerdp.basepopup.BasePopupWindow;

public class PermissionPop extends BasePopupWindow {
    private TextView cancelButton;
    private TextView confirmButton;

    public PermissionPop(Context context) {
        super(context);

        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);


        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_notification_permission_pop);
    }



    /**
     * Must be called before either button responds. Neither runnable may be null, because each
     * click calls its runnable directly and then dismisses the popup.
     */
    public void initDate(Runnable confirmRunnable, Runnable cancelRunnable){
        cancelButton.setOnClickListener(v -> {
            cancelRunnable.run();
            dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            confirmRunnable.run();
            dismiss();
        });
    }


}
