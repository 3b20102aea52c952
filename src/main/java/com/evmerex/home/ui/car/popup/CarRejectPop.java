/*
 * Full-screen dialog that shows a rejection reason passed to initPop; the confirm text and the
 * close icon both only dismiss it.
 */
package com.evmerex.home.ui.car.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.home.R;

import razerdp.basepopup.BasePopupWindow;

public class CarRejectPop extends BasePopupWindow {
    public CarRejectPop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        findViewById(R.id.tvSure).setOnClickListener(view -> dismiss());
        findViewById(R.id.ivClose).setOnClickListener(view -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_car_reject_reason);
    }

    /**
     * Replaces the body text with content on each call; nothing else in the dialog changes.
     */
    public void initPop(String content) {
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(content);
    }
}
