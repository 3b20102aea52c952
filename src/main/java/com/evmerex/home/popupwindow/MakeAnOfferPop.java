/*
 * A bottom popup that fills the screen and is as wide as it, where the buyer types a price.
 * initData must be called after construction to wire the send button. Blank or whitespace-only
 * input is ignored. Otherwise the popup closes, the field is cleared, and the listener gets a
 * RequestParams whose message is the home_offer_message string formatted with the trimmed offer.
 */
package com.evmerex.home.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.http.RequestParams;
import com.evmerex.home.R;
import com.luck.picture.lib.tools.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * A price the buyer offers; the listener gets it as the chat message to send the seller.
 */
public class MakeAnOfferPop extends BasePopupWindow {
    /**
     * Read on send and emptied right after, so the next time the popup opens the field starts
     * blank.
     */
    private final EditText offerEdit;

    public MakeAnOfferPop(Context context) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        offerEdit = findViewById(R.id.et_offer);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_make_an_offer);
    }

    /**
     * Only installs the send handler. With a null listener, send still closes the popup and clears
     * the field, but no message is built.
     */
    public void initData(OnRequestClickListener listener) {
        findViewById(R.id.tv_offer_send).setOnClickListener(view -> {
            String offer = offerEdit.getText().toString().trim();
            if (TextUtils.isEmpty(offer)) {
                return;
            }
            dismiss();
            offerEdit.setText("");
            if (listener != null) {
                RequestParams params = new RequestParams();
                params.setMessage(getContext().getString(R.string.home_offer_message, offer));
                // The two zero arguments are fixed values; only the view and params come from this
                // popup.
                listener.onViewClick(view, 0, params, 0);
            }
        });
    }
}
