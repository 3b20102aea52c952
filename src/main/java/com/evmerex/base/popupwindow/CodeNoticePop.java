/*
 * Slides in a full-width notice at the top or bottom of the screen. Its help view closes it, opens
 * the inviting-activities page in the bridge web view, and then notifies an optional listener.
 */
package com.evmerex.base.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.webview.BridgeWebViewUI;

import razerdp.basepopup.BasePopupWindow;

public class CodeNoticePop extends BasePopupWindow {
    private View helpView;
    private Context context;
    private boolean bottomAligned;

    /**
     * bottomAligned fixes both the gravity and the slide direction used by the animation
     * callbacks. The context must be an Activity, because the help click casts it to one.
     */
    public CodeNoticePop(Context context, boolean bottomAligned) {
        super(context);
        this.context = context;
        this.bottomAligned = bottomAligned;
        helpView = findViewById(R.id.tv_help);

        if (this.bottomAligned) {
            setPopupGravity(Gravity.BOTTOM);
        } else {
            setPopupGravity(Gravity.TOP);
        }

        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // When bottom-aligned, the notice slides from -1 to 0 over 450 ms; otherwise it slides
        // from 1 to 0. Dismissal runs the same path in reverse.
        if (bottomAligned) {
            return getTranslateVerticalAnimation(-1f, 0f, 450);
        } else {
            return getTranslateVerticalAnimation(1f, 0f, 450);
        }
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        if (bottomAligned) {
            return getTranslateVerticalAnimation(0, -1f, 450);
        } else {
            return getTranslateVerticalAnimation(0, 1f, 450);
        }

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_code_notice);
    }

    public void initData(OnRequestClickListener listener) {
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice is dismissed before navigating. The listener gets only placeholder
                // arguments (null and 0), so it learns only that help was tapped.
                dismiss();

                BridgeWebViewUI.startAct((Activity) context, ApiUrls.baseUrl + "invitingActivities ", "");

                if (null != listener) {
                    listener.onViewClick(null, 0, null, 0);
                }

            }
        });
    }
}
