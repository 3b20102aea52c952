/*
 * Shows a bottom sheet offering to call a phone number, with an optional hint line and a cancel
 * option. getInstance passes the calling context, a hint id, the number and the hint text to a
 * private constructor; onCreateView fills the layout, records in PrefsCache when this hint id was
 * shown, and wires both buttons to the optional setViewClick callback before they dismiss. Tapping
 * the number places the call through DeviceUtils with the stored context.
 */
package com.evmerex.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evmerex.base.R;

import unnamed.PrefsCache;

/**
 * 拨号提示弹框
 */

public class OlistBottomPhoneHintDialog extends DialogFragment {
    private View.OnClickListener viewClickListener;
    /**
     * Must be a FragmentActivity, because the call click casts it to one.
     */
    private Context context;
    /**
     * Builds the PrefsCache key: e.g. 42 gives "phone_tips_42".
     */
    private long hintId;

    public static OlistBottomPhoneHintDialog getInstance(Context context, long tips, String phone, String hint) {
        return new OlistBottomPhoneHintDialog(context, tips, phone, hint);
    }

    private String phoneNumber;
    private String hintText;

    /**
     * Used by the system to recreate the dialog, e.g. after a rotation; it then closes itself.
     */
    public OlistBottomPhoneHintDialog() {
    }

    private OlistBottomPhoneHintDialog(Context context, long tips,  String phone, String hint) {

        phoneNumber = phone;
        hintText = hint;
        hintId = tips;
        this.context = context;
    }

    public void setViewClick(View.OnClickListener onClickListener) {
        viewClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A recreated dialog has no number and no caller context to call from.
        if (context == null) {
            dismiss();
            return null;
        }
        setAnimation();
        View view = inflater.inflate(R.layout.layout_phone_hint_pop, null);

        TextView tvNum = ((TextView) view.findViewById(R.id.phoneNumTV));
        // A null number is formatted as "Call null".
        tvNum.setText(String.format("Call %s", phoneNumber));
        // An empty or null hint keeps whatever text the layout gives dialogHintTv.
        if (!TextUtils.isEmpty(hintText)) {
            TextView textView = view.findViewById(R.id.dialogHintTv);
            textView.setText(hintText);
        }
        view.findViewById(R.id.dialogCancleTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(view);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.phoneNumTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback runs before the call and the dismiss; it receives the number view,
                // so callers can tell the two buttons apart by id.
                if (viewClickListener != null) {
                    viewClickListener.onClick(view);
                }
                DeviceUtils.phoneCall((FragmentActivity) context, phoneNumber);
                dismiss();
            }
        });

        // Stores the current time in milliseconds as text; it runs each time the view is built, so
        // the value is refreshed on every show.
        PrefsCache.getInstance().saveValue("phone_tips_" + hintId, System.currentTimeMillis() + "");


        return view;
    }

    private void setAnimation() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottomSheet_animation;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        // Unlike the list sheets, an outside tap does not close this one.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        getDialog().getWindow().setLayout(-1, -2);
    }
}
