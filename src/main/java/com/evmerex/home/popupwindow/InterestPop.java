package com.evmerex.home.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import unnamed.ToastUtils;
import com.evmerex.home.R;
import com.luck.picture.lib.tools.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * Asks a buyer who stays on an ad to leave name and phone, so the seller can call back; the
 * listener gets them as a request for the seller.
 */
public class InterestPop extends BasePopupWindow {
    private final EditText nameEdit;
    private final EditText phoneEdit;

    public InterestPop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        // Caps the width at the screen's width.
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        nameEdit = findViewById(R.id.et_name);
        phoneEdit = findViewById(R.id.et_phone);
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_leave_message);
    }

    /**
     * Call before showing. Only the phone is checked, so an empty name is sent as an empty string.
     */
    public void initData(long sellerId, OnRequestClickListener listener) {
        findViewById(R.id.tv_send).setOnClickListener(view -> {
            String phone = phoneEdit.getText().toString().trim();
            // On an invalid phone the popup stays open with its entered text.
            if (!CommonUtils.isValidPhoneNumber(phone)) {
                ToastUtils.showShort(R.string.home_car_enter_phone);
                return;
            }
            // Closes even with no listener, in which case nothing is sent.
            dismiss();
            if (listener == null) {
                return;
            }
            RequestParams params = new RequestParams();
            params.setSeller_id(sellerId);
            params.setCustomer_name(nameEdit.getText().toString().trim());
            params.setCustomer_phone(phone);
            // the seller is told through the push channel of this device's token
            params.setPush_id(ApiUrls.userId);
            // The channel is always "fcm", whatever the device.
            params.setPush_channel("fcm");
            // The request reaches the listener with position 0 and choice 0.
            listener.onViewClick(view, 0, params, 0);
        });
    }
}
