/*
 * Shows a centred, non-cancellable dialog with an HTML message, a yes button, a no button and a
 * close icon. Callers call setContent before showing; onCreateView inflates the layout, and
 * setData fills in the message and wires the yes button. show is overridden to commit the fragment
 * with state loss allowed.
 */
package com.evmerex.base.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evmerex.base.R;

/**
 * 没有Wifi
 */

public class OlistDialogNoWifi extends DialogFragment {

    private TextView hintView;
    private TextView yesView;
    private String content;
    private View.OnClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setAnimation();
        View view = inflater.inflate(R.layout.dialog_nowifi, null);
        hintView = view.findViewById(R.id.hintTv);
        yesView = view.findViewById(R.id.yesTv);
        // The no button and the close icon both only dismiss; neither reaches the listener.
        view.findViewById(R.id.noTv).setOnClickListener((v) -> dismiss());

        view.findViewById(R.id.closeImg).setOnClickListener((v) -> dismiss());

        // Expects setContent to have been called before the view is built. Without a listener
        // (e.g. after the system re-creates the dialog), the yes click just dismisses.
        setData();
        // Runs after setAnimation allowed outside taps, so both back presses and outside taps are
        // blocked.
        setCancelable(false);
        return view;
    }

    private void setAnimation() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.bottomSheet_animation;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setContent(String con, View.OnClickListener onClickListener) {
        content = con;
        listener = onClickListener;
    }

    private void setData() {
        // Null content shows as empty text; anything else is parsed as HTML.
        hintView.setText(Html.fromHtml(content == null ? "" : content));
        yesView.setOnClickListener(view -> {
            if (listener != null) {
                // With a listener the dialog stays open, so the listener must dismiss it if it
                // should close.
                listener.onClick(view);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Above 600 the width is the screen width less 240, e.g. 1080 gives 840; the height wraps
        // the content.
        if (DeviceUtils.getScreenWidth() > 600) {
            getDialog().getWindow().setLayout((int) DeviceUtils.getScreenWidth() - 120 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets the dialog show even after the activity's state is saved,
        // where a normal commit would throw; a dialog added that way is not restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
