/*
 * Shows a full-screen popup with a close control and an update control. Close only dismisses it.
 * Update opens the refresh purchase page under ApiUrls.BASE_URL through PageNavigator and then
 * dismisses. The layout comes from onCreateContentView, the views are looked up in the
 * constructor, and nothing appears until showPop is called.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.PageNavigator;

import razerdp.basepopup.BasePopupWindow;

public class HomeRefreshPop extends BasePopupWindow {
    private View cancelView;
    private View updateView;
    private TextView contentText;

    public HomeRefreshPop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        cancelView = findViewById(R.id.ivCancel);
        updateView = findViewById(R.id.tvUpdate);
        contentText = findViewById(R.id.tvContent);
        cancelView.setOnClickListener(view -> dismiss());
        // The target is ApiUrls.BASE_URL followed by vip/buy-refresh, opened with the popup's
        // context before the popup closes.
        updateView.setOnClickListener(view -> {
            PageNavigator.skipBannerPage(getContext(), ApiUrls.BASE_URL + "vip/buy-refresh");
            dismiss();
        });
    }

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
        return createPopupById(R.layout.pop_home_refresh);
    }

    /**
     * Touches outside the popup are not passed through to the views behind it. Because there is no
     * setOutSideDismiss or setBackPressEnable call here, the library's defaults decide whether an
     * outside tap or back closes it.
     */
    public void showPop() {
        setBlurBackgroundEnable(false).setClipChildren(true).setAdjustInputMethod(true)
                .setOutSideTouchable(false).showPopupWindow();
    }
}
