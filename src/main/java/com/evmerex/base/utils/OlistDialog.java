/*
 * Provides a general centred dialog with an optional title, HTML content, a close icon and one or
 * two buttons, each with optional text colour, background colour or background drawable. Callers
 * set options on Builder, whose show copies them into a new OlistDialog's fields and shows it
 * under the tag "Olist"; onCreateView reads those fields to configure the inflated layout, and
 * setAnimation applies the window gravity. Resource fields use 0 and gravity fields use -1000 to
 * mean not set, keeping the layout's own look. None of the fields is saved in state, so a dialog
 * the system recreates comes back with defaults.
 */
package com.evmerex.base.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evmerex.base.R;

import unnamed.GlideImageLoader;

/**
 * 通用弹框
 */

public class OlistDialog extends DialogFragment {
    protected String title;
    protected String content;
    protected String cancelText;
    protected String okText;
    protected boolean singleButton;
    protected boolean closeIconVisible;
    protected View.OnClickListener cancelListener;
    protected View.OnClickListener okListener;
    protected View.OnClickListener closeListener;

    /**
     * Colour resource ids, where 0 leaves the layout's colour; contentColorAlt is applied after
     * contentColor, so it wins when both are set.
     */
    @ColorRes
    protected int contentColor;
    @ColorRes
    protected int contentColorAlt;
    @ColorRes protected int cancelTextColor;
    @ColorRes protected int okTextColor;
    @ColorRes protected int cancelBgColor;
    @ColorRes protected int okBgColor;

    /**
     * Drawable ids, where 0 means none; each button's drawable is applied after its background
     * colour and so replaces it when both are set.
     */
    @DrawableRes
    protected int cancelBgRes;
    @DrawableRes
    protected int okBgRes;
    @DrawableRes
    protected int dialogBgRes;

    /**
     * -1000 marks unset. dialogGravity replaces the window's CENTER; contentGravity is applied
     * only when above zero, as Gravity constants such as CENTER (17) are.
     */
    protected int dialogGravity = -1000;
    protected int contentGravity = -1000;
    /**
     * When non-empty, loaded as the root view's background after dialogBgRes is applied.
     */
    protected String bgUrl;


    @Override
    public void onResume() {
        super.onResume();
        // Only screens wider than 600 get a width of the screen width less 120 on each side, e.g.
        // 1080 gives 840; narrower screens keep the layout's width.
        if (DeviceUtils.getScreenWidth() > 600) {
            getDialog().getWindow().setLayout((int) DeviceUtils.getScreenWidth() - 120 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Requests a no-title window feature, so it runs before the content view is attached after
        // onCreateView returns.
        setAnimation();
        View view = inflater.inflate(R.layout.dialog, null);

        TextView titleTV = view.findViewById(R.id.dialog_title);
        ImageView closeImg = view.findViewById(R.id.close_icon);
        // Dismiss is the default; a closeListener replaces it, so that listener has to close the
        // dialog itself if it should close.
        closeImg.setOnClickListener(view12 -> dismiss());
        if (closeListener != null) {
            closeImg.setOnClickListener(closeListener);
        }
        // Only turns the icon on; when false the layout's own visibility stays.
        if (closeIconVisible) {
            closeImg.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        } else {
            titleTV.setVisibility(View.GONE);
        }
        TextView contentTV = view.findViewById(R.id.dialog_content);
        if (!TextUtils.isEmpty(content)) {
            // Parsed as HTML, so tags such as <br> or <b> format the text and a literal < must be
            // escaped.
            contentTV.setText(Html.fromHtml(content));
        } else {
            contentTV.setVisibility(View.GONE);
        }
        if(contentColor != 0) {
            contentTV.setTextColor(getResources().getColor(contentColor));
        }
        if(contentColorAlt != 0) {
            contentTV.setTextColor(getResources().getColor(contentColorAlt));
        }
        if(contentGravity > 0) {
            contentTV.setGravity(contentGravity);
        }

        // cancelText is null when setLeft was never called, and the button then shows no text.
        TextView cancelTV = view.findViewById(R.id.tv_dialog_cancle);
        cancelTV.setText(cancelText);
        // As with the close icon, a custom listener replaces the default dismiss instead of adding
        // to it.
        if (cancelListener != null) {
            cancelTV.setOnClickListener(cancelListener);
        } else {
            cancelTV.setOnClickListener(view1 -> dismiss());
        }
        if(cancelTextColor != 0) {
            cancelTV.setTextColor(getResources().getColor(cancelTextColor));
        }
        if(cancelBgColor != 0) {
            cancelTV.setBackgroundColor(getResources().getColor(cancelBgColor));
        }
        if(cancelBgRes != 0) {
            cancelTV.setBackgroundResource(cancelBgRes);
        }

        TextView okTV = view.findViewById(R.id.tv_dialog_ok);
        okTV.setText(okText);
        if (okListener != null) {
            okTV.setOnClickListener(okListener);
        } else {
            okTV.setOnClickListener(view13 -> dismiss());
        }
        if(okTextColor != 0) {
            okTV.setTextColor(getResources().getColor(okTextColor));
        }
        if(okBgColor != 0) {
            okTV.setBackgroundColor(getResources().getColor(okBgColor));
        }
        if(okBgRes != 0) {
            okTV.setBackgroundResource(okBgRes);
        }

        // One-button mode hides OK and stretches cancel: width 0 under ConstraintLayout means
        // match constraints, with a 15 dp inset on each side. The cast requires cancelTV's parent
        // to be a ConstraintLayout.
        if (singleButton) {
            okTV.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cancelTV.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.leftMargin = DimenUtils.dp2px(15);
            layoutParams.rightMargin = DimenUtils.dp2px(15);
            cancelTV.setLayoutParams(layoutParams);

        }
        if(dialogBgRes != 0) {
            view.setBackgroundResource(dialogBgRes);
        }
        if(!TextUtils.isEmpty(bgUrl)) {
            GlideImageLoader.loadViewBG(bgUrl, view);
        }
        return view;
    }

    /**
     * Besides the enter and exit animation, sets the window gravity, closes on outside taps and
     * clears the window background so the layout's background shows.
     */
    private void setAnimation() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        if(dialogGravity != -1000) {
            params.gravity = dialogGravity;
        }
        params.windowAnimations = R.style.bottomSheet_animation;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Collects options and creates a new OlistDialog on each show; every setter returns the
     * builder for chaining.
     */
    public static class Builder {


        private OlistDialog dialog;
        private FragmentActivity activity;
        protected String title;
        protected String content;
        protected String cancelText;
        protected String okText;

        protected boolean oneButton = false;
        protected boolean closeImgVisible = false;
        protected boolean cancelable = true;

        @ColorRes
        protected int contentColor;
        @ColorRes
        protected int titleColor;

        @ColorRes protected int cancelTextColor;
        @ColorRes protected int okTextColor;
        @ColorRes protected int cancelBgColor;
        @ColorRes protected int okBgColor;

        @DrawableRes
        protected int cancelBgRes;
        @DrawableRes
        protected int okBgRes;
        @DrawableRes
        protected int dialogBgRes;

        protected int dialogGravity = -1000;
        protected int contentGravity = -1000;
        protected String bgUrl;

        private View.OnClickListener leftListener;
        private View.OnClickListener rightListener;
        private View.OnClickListener closeListener;

        public Builder(FragmentActivity fragmentActivity) {
            activity = fragmentActivity;
        }

        public Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(@ColorRes int color) {
            titleColor = color;
            return this;
        }

        public Builder setContent(@NonNull String content) {
            this.content = content;
            return this;
        }

        /**
         * Left is the cancel button and right is OK; in one-button mode only the left one is
         * shown.
         */
        public Builder setLeft(@NonNull String left) {
            this.cancelText = left;
            return this;
        }
        public Builder setRight(@NonNull String right) {
            this.okText = right;
            return this;
        }

        public Builder isOnebtn(boolean oneButton) {
            this.oneButton = oneButton;
            return this;
        }
        public Builder isCloseImgVisible(boolean visible) {
            this.closeImgVisible = visible;
            return this;
        }

        public Builder setCancelable(boolean able) {
            this.cancelable = able;
            return this;
        }

        public Builder setCloseImgClick(View.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder setLeftClick(View.OnClickListener listener) {
            this.leftListener = listener;
            return this;
        }

        public Builder setRightClick(View.OnClickListener listener) {
            this.rightListener = listener;
            return this;
        }

        public Builder setLeftCancleBGColor(@ColorRes int color) {
            cancelBgColor = color;
            return this;
        }

        public Builder setRightYesBGColor(@ColorRes int color) {
            okBgColor = color;
            return this;
        }

        public Builder setLeftBGRes(@DrawableRes int res) {
            cancelBgRes = res;
            return this;
        }

        public Builder setRightBGRes(@DrawableRes int res) {
            okBgRes = res;
            return this;
        }
        public Builder setDialogBGRes(@DrawableRes int res) {
            dialogBgRes = res;
            return this;
        }

        public Builder setDialogGravity(int gravity) {
            dialogGravity = gravity;
            return this;
        }

        /**
         * Applied only when above zero.
         */
        public Builder setContextTextGravity(int gravity) {
            contentGravity = gravity;
            return this;
        }

        public Builder setContentColor(@ColorRes int color) {
            contentColor = color;
            return this;
        }

        public Builder setLeftCancleTextColor(@ColorRes int color) {
            cancelTextColor = color;
            return this;
        }

        public Builder setRightTextColor(@ColorRes int color) {
            okTextColor = color;
            return this;
        }
        public Builder setBGUrl(@NonNull String url) {
            bgUrl = url;
            return this;
        }

        @UiThread
        public OlistDialog show() {
            // Each call builds a fresh dialog and overwrites the stored one, so dismiss on this
            // builder only closes the most recent.
            dialog = new OlistDialog();
            dialog.content = content;
            dialog.title = title;
            dialog.cancelText = cancelText;
            dialog.okText = okText;
            dialog.singleButton = oneButton;
            dialog.closeIconVisible = closeImgVisible;
            dialog.contentGravity = contentGravity;

            dialog.cancelListener = leftListener;
            dialog.closeListener = closeListener;
            dialog.okListener = rightListener;
            dialog.contentColor = contentColor;
            dialog.cancelTextColor = cancelTextColor;
            dialog.okTextColor = okTextColor;
            dialog.cancelBgColor = cancelBgColor;
            dialog.okBgColor = okBgColor;
            dialog.cancelBgRes = cancelBgRes;
            dialog.okBgRes = okBgRes;
            dialog.dialogBgRes = dialogBgRes;
            dialog.dialogGravity = dialogGravity;
            dialog.bgUrl = bgUrl;
            // Exceptions from showing, e.g. when the activity's state is already saved, are
            // printed and swallowed, and the dialog is still returned.
            try {
                dialog.show(activity.getSupportFragmentManager(), "Olist");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Still takes effect after show: the fragment is committed asynchronously and
            // DialogFragment applies the stored flag when it builds its Dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Failures while dismissing are printed and ignored; with no dialog yet it does nothing.
         */
        @UiThread
        public void dismiss() {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
