/*
 * Shows a small popup with a copy button, placed above or below an anchor view. Showing it records
 * the anchor, picks a side by how much room there is above it, places the popup and then scales
 * the button in. Tapping the button passes the stored text to the listener and closes the popup 50
 * ms later.
 */
package com.evmerex.school.ui.popupwindow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.school.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 说明 ：复制弹框
 */
public class CopyPop extends BasePopupWindow {
    private Context context;
    String text;
    OnCopyListener listener = null;
    private View anchorView;
    private TextView copyButton;

    public CopyPop(Context context, String text, OnCopyListener listener) {
        super(context);
        this.context = context;
        this.text = text;
        this.listener = listener;
        setOutSideTouchable(false);
        setPopupGravity(Gravity.TOP);
        copyButton = findViewById(R.id.tv_copy);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CopyPop.this.listener != null) {
                    CopyPop.this.listener.onCopyClick(CopyPop.this.text);
                }
                // Dismissal is delayed by 50 ms and is queued only after the listener has been
                // called.
                v.postDelayed(() -> CopyPop.this.dismiss(), 50);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.school_copy_pop);
    }

    @Override
    public void showPopupWindow(android.view.View anchorView) {
        this.anchorView = anchorView;
        initPopLocation();
        // Posting defers the enter animation until the content view's queued work has run, after
        // the popup has been placed.
        getContentView().post(
                () -> CopyPop.this.showEnterAnim());
        setAutoLocatePopup(true);
    }

    private void initPopLocation() {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // The anchor's top y on screen is compared with the popup's height. If there is more room
        // above than that height, the popup goes on top; otherwise it goes below.
        if (location[1] > getHeight()) {
            setPopupGravity(Gravity.TOP);
        } else {
            //下面
            setPopupGravity(Gravity.BOTTOM);
        }
        // x centres a popup 290 dp wide. With a 1080 px screen and dp2px(290) returning 870, x is
        // (1080 - 870) / 2 = 105. y is the anchor's top on screen.
        super.showPopupWindow((ScreenUtils.getScreenWidth(context) - DimenUtils.dp2px(290)) / 2, location[1]);
    }

    private void showEnterAnim() {
        // The button grows from 0 to full size over 80 ms, around a point 20 dp right of and 40 dp
        // below its top left corner.
        copyButton.setPivotX(DimenUtils.dp2px(20));
        copyButton.setPivotY(DimenUtils.dp2px(40));
        ObjectAnimator scaleVertical = ObjectAnimator.ofFloat(copyButton, "ScaleY", 0f, 1f);
        ObjectAnimator scaleHorizontal = ObjectAnimator.ofFloat(copyButton, "ScaleX", 0f, 1f);
        scaleHorizontal.setDuration(80);
        scaleVertical.setDuration(80);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new LinearInterpolator());
        animSet.play(scaleVertical).with(scaleHorizontal);
        animSet.start();
    }

    public interface OnCopyListener {
        void onCopyClick(String text);
    }
}
