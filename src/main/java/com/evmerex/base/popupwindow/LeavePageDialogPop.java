/*
 * Displays a confirm dialog with an optional title, a message and one or two buttons, and reports
 * which button was pressed through OnDialogClickListener. The four public show methods replace an
 * empty button label with a default from string resources and then all go through showPop. showPop
 * sets the texts, hides absent parts, stores the listener and shows the popup. The positive and
 * negative buttons each call the listener, if one is set, before dismissing; the close icon
 * dismisses without calling it.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;

import razerdp.basepopup.BasePopupWindow;

public class LeavePageDialogPop extends BasePopupWindow {

    private TextView titleText;
    private TextView contentText;
    private TextView sureButton;
    private TextView cancelButton;
    private ImageView closeView;
    private Context context;
    /**
     * Replaced by showPop on each show and read at click time, so the listener from the most
     * recent show call is the one notified.
     */
    private OnDialogClickListener dialogListener;

    public LeavePageDialogPop(Context context) {
        super(context);
        this.context = context;
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        closeView = findViewById(R.id.ivClose);
        titleText = findViewById(R.id.tvTitle);
        contentText = findViewById(R.id.tvContent);
        sureButton = findViewById(R.id.tvSure);
        cancelButton = findViewById(R.id.tvCancel);
        closeView.setOnClickListener(view -> dismiss());
        sureButton.setOnClickListener(view -> {
            if (dialogListener != null) {
                dialogListener.onPositiveClick();
            }
            dismiss();
        });
        cancelButton.setOnClickListener(view -> {
            if (dialogListener != null) {
                dialogListener.onNegativeClick();
            }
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
        return createPopupById(R.layout.pop_leave_page_dialog);
    }

    /**
     * Back press and an outside tap both close the dialog, and neither path calls the listener.
     */
    private void show() {
        setBlurBackgroundEnable(false).setClipChildren(true).setAdjustInputMethod(true)
                .setOutSideTouchable(false).setBackPressEnable(true)
                .setOutSideDismiss(true).showPopupWindow();
    }

    public void showTwoButtonPop(String title, CharSequence msg, String sure, String cancel, OnDialogClickListener listener) {
        showPop(title, msg, TextUtils.isEmpty(sure) ? context.getString(R.string.dialog_btn_sure) : sure, TextUtils.isEmpty(cancel) ? context.getString(R.string.dialog_btn_cancel) : cancel, listener);
    }

    public void showTwoButtonPopWithoutTitle(CharSequence msg, String sure, String cancel, OnDialogClickListener listener) {
        showPop(null, msg, TextUtils.isEmpty(sure) ? context.getString(R.string.dialog_btn_sure) : sure, TextUtils.isEmpty(cancel) ? context.getString(R.string.dialog_btn_cancel) : cancel, listener);
    }

    /**
     * Passes null for cancel, which makes showPop hide the cancel button so only the positive
     * action is offered as a button.
     */
    public void showSingleButtonPop(String title, CharSequence msg, String sure, OnDialogClickListener listener) {
        showPop(title, msg, TextUtils.isEmpty(sure) ? context.getString(R.string.dialog_btn_sure) : sure, null, listener);
    }

    public void showSingleButtonPopWithoutTitle(CharSequence msg, String sure, OnDialogClickListener listener) {
        showPop(null, msg, TextUtils.isEmpty(sure) ? context.getString(R.string.dialog_btn_sure) : sure, null, listener);
    }

    /**
     * An empty or null title hides the title view, and an empty or null cancel hides the cancel
     * button. For example, showSingleButtonPopWithoutTitle(msg, "", l) shows the message with only
     * a sure button labelled from R.string.dialog_btn_sure.
     */
    private void showPop(String title, CharSequence msg, String sure, String cancel, OnDialogClickListener listener) {
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sure)) {
            sureButton.setText(sure);
        }
        if (!TextUtils.isEmpty(cancel)) {
            cancelButton.setText(cancel);
        } else {
            cancelButton.setVisibility(View.GONE);
        }
        contentText.setText(msg);
        dialogListener = listener;
        show();
    }

    public interface OnDialogClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
