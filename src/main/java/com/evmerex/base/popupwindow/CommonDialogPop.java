/*
 * Shows a dialog that fades in and out, with an optional title, a message, a sure button and an
 * optional cancel button. Each public show method fills empty button labels from string resources
 * and hands off to showPop. showPop sets the views, stores the listener and displays the popup.
 * The sure and cancel clicks call the stored listener and then dismiss; the close icon dismisses
 * without calling it.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;

import razerdp.basepopup.BasePopupWindow;

public class CommonDialogPop extends BasePopupWindow {

    /**
     * Set by showPop on each show. It is replaced rather than merged, so only the listener from
     * the latest show is called.
     */
    private CommonDialogListener listener;

    private Context context;
    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private TextView sureView;
    private TextView cancelView;

    public CommonDialogPop(Context context) {
        super(context);
        this.context = context;
        setPopupWindowFullScreen(true);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        iconView = findViewById(R.id.ivClose);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        sureView = findViewById(R.id.tvSure);
        cancelView = findViewById(R.id.tvCancel);

        // The close icon only dismisses, so neither listener method runs.
        iconView.setOnClickListener(v -> {
            dismiss();
        });

        sureView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onPositiveClick();
            }

            dismiss();
        });

        cancelView.setOnClickListener(v -> {
            if (null != listener) {
                listener.onNegativeClick();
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
        return createPopupById(R.layout.pop_common_dialog);
    }

    /**
     * Outside taps and the back press both dismiss the popup, while touches outside are not passed
     * through.
     */
    private void show() {
        setBlurBackgroundEnable(false)
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setOutSideTouchable(false)
                .setBackPressEnable(true)
                .setOutSideDismiss(true)
                .showPopupWindow();
    }

    /**
     * Empty or null labels become the default sure and cancel strings, so both buttons always show
     * text.
     */
    public void showTwoButtonPop(String title, CharSequence content, String sureString, String cancelString, CommonDialogListener listener) {
        if (TextUtils.isEmpty(sureString)) {
            sureString = context.getString(R.string.dialog_btn_sure);
        }
        if (TextUtils.isEmpty(cancelString)) {
            cancelString = context.getString(R.string.dialog_btn_cancel);
        }
        showPop(title, content, sureString, cancelString, listener);
    }

    public void showTwoButtonPopWithoutTitle(CharSequence content, String sureString, String cancelString, CommonDialogListener listener) {
        if (TextUtils.isEmpty(sureString)) {
            sureString = context.getString(R.string.dialog_btn_sure);
        }
        if (TextUtils.isEmpty(cancelString)) {
            cancelString = context.getString(R.string.dialog_btn_cancel);
        }
        showPop(null, content, sureString, cancelString, listener);
    }

    /**
     * No cancel label is passed on, so showPop hides the cancel button.
     */
    public void showSingleButtonPop(String title, CharSequence content, String sureString, CommonDialogListener listener) {
        if (TextUtils.isEmpty(sureString)) {
            sureString = context.getString(R.string.dialog_btn_sure);
        }
        showPop(title, content, sureString, null, listener);
    }

    public void showSingleButtonPopWithoutTitle(CharSequence content, String sureString, CommonDialogListener listener) {
        if (TextUtils.isEmpty(sureString)) {
            sureString = context.getString(R.string.dialog_btn_sure);
        }
        showPop(null, content, sureString, null, listener);
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables uses the bounds
     * as given; the icon sits above the title text. A null drawable leaves the title unchanged.
     */
    public void setTitleDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (null == drawable) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, drawable, null, null);
    }

    private void showPop(String title, CharSequence content, String sureString, String cancelString, CommonDialogListener listener) {
        // An empty title hides the title view; this is how the WithoutTitle variants work, since
        // they pass null.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sureString)) {
            sureView.setText(sureString);
        }

        // The cancel button is shown only with a non-empty label. For example, the single-button
        // variants pass null and get one button.
        if (!TextUtils.isEmpty(cancelString)) {
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancelString);
        } else {
            cancelView.setVisibility(View.GONE);
        }

        contentView.setText(content);
        this.listener = listener;
        show();
    }

    /**
     * onNegativeClick comes only from the cancel button, not from the close icon or an outside
     * dismissal.
     */
    public interface CommonDialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
