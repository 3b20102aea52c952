/*
 * Shows a full-screen update notice with the given text and an update button; its behaviour
 * depends on forced. When forced, the cancel icon is hidden, the update button leaves the notice
 * open, and showUpdatePop turns off back-press and outside-tap dismissal. Otherwise each of these
 * three paths closes it.
 */
package com.evmerex.base.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.utils.ShareUtils;

import razerdp.basepopup.BasePopupWindow;

public class UpdateNoticePop extends BasePopupWindow {
    private boolean forced;

    public UpdateNoticePop(Context context, boolean forced, String content) {
        super(context);
        this.forced = forced;
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        cancelView = findViewById(R.id.ivCancel);
        updateView = findViewById(R.id.tvUpdate);
        contentView = findViewById(R.id.tvContent);
        if (forced) {
            cancelView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(view -> this.dismiss());
        }
        contentView.setText(content);
        updateView.setOnClickListener(view -> {
            // context must be an Activity or this cast throws ClassCastException. The app process
            // name from ShareUtils is passed along with it.
            ShareUtils.openAppDetailIInGooglePlay((Activity) context, ShareUtils.getInstance().getAppProcessName(context));
            // When forced, the notice stays open after the button is tapped.
            if (!forced) {
                this.dismiss();
            }
        });

    }

    /**
     * These fields are declared below the constructor but still assigned inside it; declaration
     * order does not affect that in Java.
     */
    private View cancelView, updateView;
    private TextView contentView;

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_update_notice);
    }

    public void showUpdatePop() {
        // Back-press and outside-tap dismissal are both set to !forced, so a forced notice ignores
        // both and a normal one honours both.
        setBlurBackgroundEnable(false)
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setOutSideTouchable(false)
                .setBackPressEnable(!forced)
                .setOutSideDismiss(!forced)
                .showPopupWindow();
    }

}
