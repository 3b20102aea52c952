/*
 * Bottom sheet that asks for a phone number to register interest in a car or book an appointment.
 * The caller runs initData to pick the heading and prefill the number. The contact button checks
 * the trimmed number, closes the sheet and hands the number to the listener in a RequestParams.
 * The close icon only dismisses.
 */
package com.evmerex.home.ui.car.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ToastUtils;

public class CarInterestPop extends BasePopupWindow {
    /**
     * Read on each contact tap, and also the view whose soft keyboard dismiss hides.
     */
    private EditText phoneEdit;

    public CarInterestPop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        phoneEdit = findViewById(R.id.phone_edit);
        findViewById(R.id.close_iv).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_car_interested);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides up from one full height below to its resting place over 450 ms; the dismiss
        // animation runs the same path in reverse.
        return getTranslateVerticalAnimation(1, 0, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 450);
    }

    @Override
    public void dismiss() {
        // Overridden so that every close path, the close icon and a successful contact tap alike,
        // drops the keyboard before the window goes.
        KeyboardUtils2.hideSoftInput(phoneEdit);
        super.dismiss();
    }

    public void initData(int type, String userPhone, OnRequestClickListener listener) {
        TextView interestedTv = findViewById(R.id.interested_tv);
        // Only types 1 and 2 change the heading; any other value keeps the text the layout gives
        // it.
        if (type == 1) {
            interestedTv.setText(getContext().getString(R.string.home_car_interested));
        } else if (type == 2) {
            interestedTv.setText(getContext().getString(R.string.home_car_appointment));
        }
        if (!TextUtils.isEmpty(userPhone)) {
            phoneEdit.setText(userPhone);
        }
        // Each call replaces the click handler, so the latest type and listener are the ones used.
        findViewById(R.id.contact_tv).setOnClickListener(view -> {
            String phone = phoneEdit.getText().toString().trim();
            // An invalid number shows a toast and returns with the sheet still open, so the user
            // can correct it.
            if (!CommonUtils.isValidPhoneNumber(phone)) {
                ToastUtils.showShort(R.string.home_car_enter_phone);
                return;
            }
            dismiss();
            if (listener == null) {
                return;
            }
            RequestParams params = new RequestParams();
            params.setCustomer_phone(phone);
            // type is passed back unchanged so the caller can tell interest from appointment; the
            // last argument is always 0 here.
            listener.onViewClick(view, type, params, 0);
        });
    }
}
